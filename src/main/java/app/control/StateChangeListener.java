/*
 * Called by setState after service.controller has changed; the state argument is the previous
 * state.
 */
package app.control;

import com.tools.screenshot.service.CaptureService;

public interface StateChangeListener {
    void onStateChanged(CaptureService captureService, CaptureServiceState captureServiceState);
}
