/*
 * Saves the floating view's window position as a point in the service's preference storage under
 * pref_key_floating_view_trigger_pos.
 */
package app.capture.floating;

import android.graphics.Point;
import android.view.WindowManager;

import com.tools.screenshot.service.CaptureService;

import e.a.e.a.b.preference.PreferenceStorage;

import java.util.function.Consumer;

import java.util.Objects;

public final class TriggerPositionConsumer implements Consumer {
    public final WindowManager.LayoutParams layoutParams;

    public TriggerPositionConsumer(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    @Override
    public final void accept(Object obj) {
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        PreferenceStorage preferences = ((CaptureService) obj).preferences;
        // Coordinates are read from the params when the consumer runs, so params at x=120, y=300
        // store the point (120, 300).
        int x = layoutParams.x;
        int y = layoutParams.y;
        // A service without preference storage fails here, before anything is written.
        Objects.requireNonNull(preferences);
        Point point = new Point();
        point.x = x;
        point.y = y;
        preferences.putPoint("pref_key_floating_view_trigger_pos", point);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
