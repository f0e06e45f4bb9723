/*
 * Builds the window layout parameters for the floating button overlay and places it at the
 * position saved in the capture service's preferences. The display runnable calls it through
 * orElseGet, so there it builds params only while the manager's are still null.
 */
package app.capture.floating;

import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.WindowManager;

import com.tools.screenshot.service.CaptureService;

import app.AndroidUtils;

import java.util.Optional;
import java.util.function.Supplier;

public final class FloatingLayoutParamsSupplier implements Supplier<WindowManager.LayoutParams> {

    public final FloatingButtonManager controller;
    public final Optional<CaptureService> serviceOptional;

    public FloatingLayoutParamsSupplier(FloatingButtonManager controller, Optional<CaptureService> serviceOptional) {
        this.controller = controller;
        this.serviceOptional = serviceOptional;
    }

    @Override
    public WindowManager.LayoutParams get() {
        // Optional.get throws NoSuchElementException when the service is absent; the display
        // runnable checks presence before it creates this supplier.
        final CaptureService service = serviceOptional.get();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // With bottom-start gravity, x and y are offsets from the bottom start corner. The default
        // (0, 200) therefore puts the button at the start edge, 200 pixels above the bottom, until
        // a position has been saved.
        Point defaultPoint = new Point();
        defaultPoint.x = 0;
        defaultPoint.y = 200;
        Point point = service.preferences.getPoint("pref_key_floating_view_trigger_pos",
                defaultPoint);

        layoutParams.x = point.x;
        layoutParams.y = point.y;
        // Android 8 and above require TYPE_APPLICATION_OVERLAY for app overlay windows, so older
        // releases fall back to the phone-priority type.
        layoutParams.type = AndroidUtils.isOreoOrAbove() ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
        // Not focusable, so key input keeps going to the window beneath while the button floats
        // over it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        return layoutParams;
    }
}
