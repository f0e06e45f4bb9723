/*
 * Exit item of the floating menu: it closes the menu, then asks the capture service to shut down
 * by sending it a start intent carrying ACTION_EXIT.
 */
package app.capture.floating;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class ExitClickListener implements View.OnClickListener {
    public final FloatingButtonManager manager;
    public final View menuView;

    public ExitClickListener(FloatingButtonManager floatingButtonManager, View view) {
        this.manager = floatingButtonManager;
        this.menuView = view;
    }

    @Override
    public final void onClick(View view) {
        // Toggles with the menu view given at construction, not the clicked view, so the menu is
        // looked up in that view's parent.
        this.manager.toggleFloatingMenu(this.menuView);
        Context context = view.getContext();
        context.startService(CaptureService.getStartIntent(context).setAction("ACTION_EXIT"));
    }
}
