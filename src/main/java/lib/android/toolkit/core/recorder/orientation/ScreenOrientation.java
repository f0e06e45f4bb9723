package lib.android.toolkit.core.recorder.orientation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceTextProvider;

/**
 * Orientation of the recorded video. The preference stores the value as a string, for example
 * LANDSCAPE gives "2"; the recorder reads "pref_screen_orientation" with "0" (AUTO) as default.
 */
public enum ScreenOrientation implements PreferenceTextProvider {
    AUTO(0, R.string.screen_orientation_auto),
    PORTRAIT(1, R.string.screen_orientation_portrait),
    LANDSCAPE(2, R.string.screen_orientation_landscape);

    public final int value;
    public final int labelRes;

    ScreenOrientation(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(labelRes);
    }

    @Override
    public String getSummary(Context context) {
        return String.valueOf(value);
    }

    /**
     * The video size for this orientation from the display size. AUTO keeps the display's current
     * orientation; PORTRAIT and LANDSCAPE swap the sides when the display is turned the other way.
     */
    public Size compute(boolean landscape, DisplayMetrics metrics) {
        boolean swap = (this == PORTRAIT && landscape) || (this == LANDSCAPE && !landscape);
        return swap ? new Size(metrics.heightPixels, metrics.widthPixels) : new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
