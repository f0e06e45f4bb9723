package app.editor.trim;

public final class PendingTrimRegistryProvider implements i.a.a {

    public final i.a.a<VideoTrimmer> registryProvider;

    public PendingTrimRegistryProvider(i.a.a<VideoTrimmer> registryProvider) {
        this.registryProvider = registryProvider;
    }

    /**
     * Wraps the VideoTrimmer from registryProvider in a new PendingTrimRegistry on every get().
     */
    @Override
    public Object get() {
        VideoTrimmer registry = registryProvider.get();
        return new PendingTrimRegistry(registry);
    }
}
