/*
 * Task that passes saving of the floating button position to a SavePositionCallable run in the
 * background, off the thread this task runs on.
 */
package app.capture.floating;

import java.util.Objects;

import async.AsyncTasks;

public final class SavePositionRunnable implements Runnable {
    public final FloatingButtonManager manager;

    public SavePositionRunnable(FloatingButtonManager floatingButtonManager) {
        this.manager = floatingButtonManager;
    }

    @Override
    public final void run() {
        FloatingButtonManager floatingButtonManager = this.manager;
        Objects.requireNonNull(floatingButtonManager);
        AsyncTasks.runInBackground(new SavePositionCallable(floatingButtonManager));
    }
}
