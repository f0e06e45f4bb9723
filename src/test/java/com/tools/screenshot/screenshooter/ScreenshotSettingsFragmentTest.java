/*
 * Opens the app settings through the shared SettingsScreen helpers, clicks into the screenshot
 * section, and flips each control as a user would. Each test then reads the values back from
 * preference storage under the raw keys. Whether the device reports a vibrator is set on the
 * shadow before the screen opens, and that decides whether the vibrate switch is shown.
 * SettingsScreen.reset runs before and after every test.
 */
package com.tools.screenshot.screenshooter;

import static com.tools.screenshot.settings.SettingsScreen.click;
import static com.tools.screenshot.settings.SettingsScreen.open;
import static com.tools.screenshot.settings.SettingsScreen.preferences;
import static com.tools.screenshot.settings.SettingsScreen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import androidx.preference.ListPreference;

import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsScreen;

import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screenshot settings: each choice lands under the key the capture code reads. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotSettingsFragmentTest {

    @Before
    @After
    public void reset() {
        SettingsScreen.reset();
    }

    private SettingsActivity openScreenshotSettings(boolean vibrator) {
        // The vibrator flag must be set before opening, because the screen is built during the
        // open and click below.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).setHasVibrator(vibrator);
        SettingsActivity activity = open(null);
        click(activity, "pref_screenshot_settings");
        return activity;
    }

    @Test
    public void eachSettingIsStoredUnderTheKeyTheCaptureCodeReads() {
        SettingsActivity activity = openScreenshotSettings(true);
        // Each click toggles a switch, and the assertions below expect true, so all three start
        // off.
        click(activity, "pref_key_preview_screenshot_v2");
        click(activity, "prefVibrateOnScreenshotV2");
        click(activity, "pref_screenshot_on_shake");
        ListPreference sound = ((ScreenshotSettingsFragment) shown(activity)).findPreference("pref_play_sound_on_screenshot_v2");
        // what the drop-down does when "On" is picked
        if (sound.callChangeListener("1")) {
            sound.setValue("1");
        }

        PreferenceStorage stored = preferences();
        assertTrue(stored.getBoolean("pref_key_preview_screenshot_v2", false));
        assertTrue(stored.getBoolean("prefVibrateOnScreenshotV2", false));
        assertTrue(stored.getBoolean("pref_screenshot_on_shake", false));
        // The default "0" makes this check fail if nothing was stored.
        assertEquals("1", stored.getString("pref_play_sound_on_screenshot_v2", "0"));
        // The summary follows the entry for the chosen value, so "1" shows "On".
        assertEquals("On", sound.getSummary().toString());
    }

    @Test
    public void withoutAVibratorTheVibrateSettingIsNotShown() {
        SettingsActivity activity = openScreenshotSettings(false);
        ScreenshotSettingsFragment screen = shown(activity);
        // Without a vibrator the vibrate switch is gone, while the shake setting stays.
        assertNull(screen.findPreference("prefVibrateOnScreenshotV2"));
        assertNotNull(screen.findPreference("pref_screenshot_on_shake"));
    }
}
