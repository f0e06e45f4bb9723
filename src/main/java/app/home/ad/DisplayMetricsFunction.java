/*
 * Fills a new DisplayMetrics with the default display's metrics for the given Context and returns
 * it. It throws IllegalStateException when the window service is unavailable.
 */
package app.home.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.function.Function;

public final class DisplayMetricsFunction implements Function {
    public static final DisplayMetricsFunction INSTANCE = new DisplayMetricsFunction();

    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // "window" is the Context.WINDOW_SERVICE name. getSystemService can return null, and the
        // check below turns that into an exception instead of a later NullPointerException.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics;
        }
        throw new IllegalStateException("WindowManager is null");
    }
}
