package app.capture.floating;

import android.view.View;

public final class HideViewClickListener implements View.OnClickListener {

    public final FloatingButtonManager controller;
    public final View view;

    public HideViewClickListener(FloatingButtonManager controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onClick(View clickedView) {
        // Toggles the menu for the floating button, then toggles recording only if the capture
        // service is still present.
        controller.toggleFloatingMenu(view);
        controller.getCaptureService().ifPresent(HideFloatingViewConsumer.INSTANCE);
    }
}
