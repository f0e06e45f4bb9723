/*
 * Supplies the recorder listener for injection. When AndroidUtils reports no tile service support,
 * it substitutes a NoOpRecorderListener.
 */
package app.recording.tile;

import java.util.Objects;

import javax.inject.Provider;

import app.AndroidUtils;

public final class FallbackListenerProvider implements Provider
{
    public final Provider<EventBusRecorderListener> provider;
    
    public FallbackListenerProvider(final Provider<EventBusRecorderListener> provider) {
        this.provider = provider;
    }
    
    @Override
    public Object get() {
        // The wrapped provider is queried on every call, even when its result is then replaced.
        RecorderListener incomingListener = this.provider.get();
        if (!AndroidUtils.isTileServiceSupported()) {
            incomingListener = new NoOpRecorderListener();
        }
        // Throws NullPointerException with this message only if the wrapped provider gave null on
        // a supported device.
        return Objects.requireNonNull(incomingListener, "Cannot return null from a non-@Nullable @Provides method");
    }
}
