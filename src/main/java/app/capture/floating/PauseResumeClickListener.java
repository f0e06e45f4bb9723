/*
 * When tapped, toggles pause on the capture service's controller and passes "floating_view" as the
 * argument; the service is fixed at construction.
 */
package app.capture.floating;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class PauseResumeClickListener implements View.OnClickListener {

    public final CaptureService service;

    public PauseResumeClickListener(CaptureService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.controller.togglePause("floating_view");
    }
}
