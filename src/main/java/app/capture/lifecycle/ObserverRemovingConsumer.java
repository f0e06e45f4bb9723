package app.capture.lifecycle;

import app.broadcast.BroadcastDispatcher;
import app.broadcast.BroadcastListener;

import java.util.function.Consumer;
import timber.log.Timber;

/**
 * Removes the provided {@link BroadcastListener} from a
 * {@link BroadcastDispatcher} and logs the removal.
 *
 * @see BroadcastDispatcher
 * @see BroadcastListener
 */
public final class ObserverRemovingConsumer implements Consumer<BroadcastListener> {
    
    public final BroadcastDispatcher host;
    
    public ObserverRemovingConsumer(final BroadcastDispatcher host) {
        this.host = host;
    }
    
    /**
     * The removal is logged even when observer was not in observers; observer must be non-null,
     * since its class name is read.
     */
    @Override public final void accept(final BroadcastListener observer) {
        this.host.observers.remove(observer);
        final Object[] args = {
                BroadcastDispatcher.class.getSimpleName(),
                observer.getClass().getSimpleName()
        };
        Timber.v("%s removed observer=%s", args);
    }
}
