package lib.android.toolkit.core.material;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceTextProvider;

/**
 * The app's light/dark theme choices, each an AppCompatDelegate night mode. The preference stores
 * the night mode as a string, for example DARK gives "2".
 */
public enum AppTheme implements PreferenceTextProvider {
    FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.theme_follow_system),
    AUTO_BATTERY(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY, R.string.theme_auto_battery),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO, R.string.theme_light),
    DARK(AppCompatDelegate.MODE_NIGHT_YES, R.string.theme_dark);

    /**
     * The AppCompatDelegate.MODE_NIGHT_* constant.
     */
    public final int value;
    public final int labelRes;

    AppTheme(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    /**
     * Makes this night mode the default of every AppCompat activity.
     */
    public void apply() {
        AppCompatDelegate.setDefaultNightMode(value);
    }

    /**
     * Applies the night mode and, for LIGHT and DARK, sets the matching night flag in the
     * context's configuration so resources read from it already follow the theme.
     */
    public void applyTo(Context context) {
        apply();
        int nightFlag;
        if (this == DARK) {
            nightFlag = Configuration.UI_MODE_NIGHT_YES;
        } else if (this == LIGHT) {
            nightFlag = Configuration.UI_MODE_NIGHT_NO;
        } else {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | nightFlag;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(labelRes);
    }

    @Override
    public String getSummary(Context context) {
        return String.valueOf(value);
    }
}
