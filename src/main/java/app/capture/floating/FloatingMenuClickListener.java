/*
 * Menu item listener that opens the launcher activity through the capture service; it does nothing
 * while the manager has no attached service.
 */
package app.capture.floating;

import android.view.View;

public final class FloatingMenuClickListener implements View.OnClickListener {
    public final FloatingButtonManager manager;

    public FloatingMenuClickListener(FloatingButtonManager floatingButtonManager) {
        this.manager = floatingButtonManager;
    }

    @Override
    public final void onClick(View view) {
        this.manager.getCaptureService().ifPresent(LaunchLauncherConsumer.INSTANCE);
    }
}
