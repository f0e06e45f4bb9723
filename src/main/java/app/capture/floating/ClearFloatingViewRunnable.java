/*
 * Main-thread task that dismisses the manager's floating view when one exists, then clears the
 * manager's reference to it.
 */
package app.capture.floating;

import java.util.Optional;
import timber.log.Timber;

public final class ClearFloatingViewRunnable implements Runnable {
    public final FloatingButtonManager manager;

    public ClearFloatingViewRunnable(FloatingButtonManager floatingButtonManager) {
        this.manager = floatingButtonManager;
    }

    @Override
    public final void run() {
        FloatingButtonManager floatingButtonManager = this.manager;
        Optional.ofNullable(floatingButtonManager.floatingView).ifPresent(DismissFloatingViewConsumer.INSTANCE);
        Timber.v("Removed floating view", new Object[0]);
        // Cleared even when no view existed, so the field is always null after a run.
        floatingButtonManager.floatingView = null;
    }
}
