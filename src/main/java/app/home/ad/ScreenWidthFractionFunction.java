/*
 * Returns 16 percent of a display's pixel width as a Double; for example, 1080 px gives 172.8.
 */
package app.home.ad;

import android.util.DisplayMetrics;

import java.util.function.Function;

public final class ScreenWidthFractionFunction implements Function {
    public static final ScreenWidthFractionFunction INSTANCE = new ScreenWidthFractionFunction();

    @Override
    public final Object apply(Object obj) {
        // The width is widened to double before multiplying, so the fraction is not lost to
        // integer division.
        return Double.valueOf((((double) ((DisplayMetrics) obj).widthPixels) * 16.0d) / 100.0d);
    }
}
