/*
 * When tapped, toggles the floating menu for the button view given at construction, then hands the
 * capture service, if still present, to StartRecordingConsumer.
 */
package app.capture.floating;

import android.view.View;

public final class RecordClickListener implements View.OnClickListener {

    public final FloatingButtonManager controller;
    public final View view;

    public RecordClickListener(FloatingButtonManager controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onClick(View clickedView) {
        controller.toggleFloatingMenu(view);
        controller.getCaptureService().ifPresent(StartRecordingConsumer.INSTANCE);
    }
}
