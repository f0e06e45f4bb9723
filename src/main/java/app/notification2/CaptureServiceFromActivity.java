/*
 * Adapts a CaptureServiceBindingActivity to its bound CaptureService, turning the activity's
 * Optional service into the service itself or null when none is bound.
 */
package app.notification2;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class CaptureServiceFromActivity implements Function {
    public static final CaptureServiceFromActivity INSTANCE = new CaptureServiceFromActivity();

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any argument that is not a
        // CaptureServiceBindingActivity.
        CaptureServiceBindingActivity activity = (CaptureServiceBindingActivity) obj;
        return activity.getCaptureService().orElse(null);
    }
}
