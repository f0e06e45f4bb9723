/*
 * Forwards a detected shake to the capture service's controller.
 */
package app.shake;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Any argument other than a CaptureService throws ClassCastException.
 */
public final class CaptureServiceShakeAction implements Consumer {
    public static final CaptureServiceShakeAction INSTANCE = new CaptureServiceShakeAction();

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).controller.onShake();
    }
}
