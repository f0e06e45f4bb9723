package app.editor.trim;

import javax.inject.Provider;

public final class PendingTrimRegistryProvider implements Provider {

    public final Provider<VideoTrimmer> trimmerProvider;

    public PendingTrimRegistryProvider(Provider<VideoTrimmer> trimmerProvider) {
        this.trimmerProvider = trimmerProvider;
    }

    /**
     * Wraps the VideoTrimmer from trimmerProvider in a new PendingTrimRegistry on every get().
     */
    @Override
    public Object get() {
        VideoTrimmer registry = trimmerProvider.get();
        return new PendingTrimRegistry(registry);
    }
}
