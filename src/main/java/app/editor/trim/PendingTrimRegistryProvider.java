package app.editor.trim;

import javax.inject.Provider;

public final class PendingTrimRegistryProvider implements Provider {

    public final Provider<VideoTrimmer> registryProvider;

    public PendingTrimRegistryProvider(Provider<VideoTrimmer> registryProvider) {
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
