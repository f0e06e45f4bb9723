/*
 * Posted task that runs the manager's immediate removal of its floating view on the handler's
 * thread.
 */
package app.capture.floating;

public final class RemoveFloatingViewRunnable implements Runnable {
    public final FloatingButtonManager manager;

    public RemoveFloatingViewRunnable(FloatingButtonManager floatingButtonManager) {
        this.manager = floatingButtonManager;
    }

    @Override
    public final void run() {
        this.manager.removeFloatingView();
    }
}
