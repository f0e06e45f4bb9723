package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.broadcast.BroadcastDispatcher;
import app.broadcast.BroadcastListener;

import java.util.Optional;
import timber.log.Timber;

/**
 * Used to setup and destroy the {@link BroadcastDispatcher} based on
 * the {@link CaptureService} lifecycle.
 *
 * @see BroadcastDispatcher
 * @see BaseLifecycleComponent
 */
public class BroadcastReceiverComponent extends BaseLifecycleComponent<BroadcastDispatcher> {
    
    public BroadcastReceiverComponent(final BroadcastDispatcher dispatcher) {
        this.value = dispatcher;
    }
    
    /**
     * The provided parameter will be used as a {@link android.content.Context}
     * and therefore should normally be a {@link CaptureService}.
     *
     * @param context the {@link CaptureService} to register the
     *                {@link BroadcastDispatcher} with
     */
    @Override public void start(final CaptureService context) {
        // Stopping first removes any earlier observer and unregisters the receiver, so repeated
        // starts never register twice.
        stop(context);
        final BroadcastListener receiver = new ReceiverObserver(context);
        // Kept so stop removes this exact observer from the dispatcher.
        this.receiver = receiver;
        this.value.observers.add(receiver);
        final Object[] args = {
                BroadcastDispatcher.class.getSimpleName(),
                receiver.getClass().getSimpleName()
        };
        Timber.v("%s added observer=%s", args);
        // Registration comes last, after the observer is in place.
        context.registerReceiver(this.value.receiver, this.value.registration.filter);
    }
    
    /**
     * Unregisters the {@link BroadcastDispatcher} from the provided
     * {@link CaptureService} context.
     *
     * @param context the {@link CaptureService} to unregister the
     *                {@link BroadcastDispatcher}
     * @see CaptureService
     */
    @Override public void stop(final CaptureService context) {
        Optional.ofNullable(this.receiver)
                .ifPresent(new ObserverRemovingConsumer(this.value));
        // Unregistering a receiver that is not registered throws IllegalArgumentException;
        // catching it lets stop run before any start, including from start itself.
        try {
            context.unregisterReceiver(this.value.receiver);
        } catch (final IllegalArgumentException e) {
            // Thrown when the receiver is not registered
            Timber.d(e);
        }
        // Cleared so a second stop skips observer removal.
        this.receiver = null;
    }
    
    public static class ReceiverObserver implements BroadcastListener {
        public final CaptureService service;
        
        public ReceiverObserver(final CaptureService service) {
            this.service = service;
        }
    }
    
    public BroadcastListener receiver;
}
