/*
 * Opens the settings activity, moves into the screen-recorder page and drives its preferences by
 * key through the SettingsScreen helpers, then reads the stored values back through
 * PreferenceStorage, LimitedDurationPrefs and CountdownDurationPreference. The time-limit switch
 * is located by its class and set through its amount dialog. Overlay permission is switched
 * through ShadowSettings, since the countdown preference behaves differently without it.
 */
package com.tools.screenshot.screenrecorder.settings;

import static com.tools.screenshot.settings.SettingsScreen.choose;
import static com.tools.screenshot.settings.SettingsScreen.click;
import static com.tools.screenshot.settings.SettingsScreen.dialog;
import static com.tools.screenshot.settings.SettingsScreen.idle;
import static com.tools.screenshot.settings.SettingsScreen.idleUntil;
import static com.tools.screenshot.settings.SettingsScreen.open;
import static com.tools.screenshot.settings.SettingsScreen.preferences;
import static com.tools.screenshot.settings.SettingsScreen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.google.android.material.chip.Chip;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsScreen;

import app.screenrecorder.settings.duration.LimitedDurationPrefs;
import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Screen-recorder settings: each choice lands under the key the recorder reads; the time-limit dialog checks its amount. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecorderSettingsFragmentTest {

    /**
     * Runs both before and after each test, so whatever SettingsScreen holds is reset at either
     * end.
     */
    @Before
    @After
    public void reset() {
        SettingsScreen.reset();
    }

    private SettingsActivity openRecorderSettings() {
        // Granting overlays first keeps the countdown preference from asking for the permission in
        // these tests.
        ShadowSettings.setCanDrawOverlays(true);
        SettingsActivity activity = open(null);
        // The entry with this key opens the recorder page, which shown() then returns.
        click(activity, "pref_screen_recorder_settings");
        return activity;
    }

    /** The time-limit switch, which has no key of its own: its values live under the duration keys. */
    private LimitedDurationRecordingPreference timeLimit(SettingsActivity activity) {
        PreferenceScreen screen = ((ScreenRecorderSettingsFragment) shown(activity)).getPreferenceScreen();
        // Only the screen's direct children are checked, and the first
        // LimitedDurationRecordingPreference found is returned.
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (screen.getPreference(i) instanceof LimitedDurationRecordingPreference) {
                return (LimitedDurationRecordingPreference) screen.getPreference(i);
            }
        }
        throw new AssertionError("no time limit setting");
    }

    /** Switches the time limit on and types the amount into the dialog that opens. */
    private AlertDialog enterTimeLimit(SettingsActivity activity, String amount) {
        // Clicking the switch opens the amount dialog; idle lets it show before dialog() fetches
        // it.
        timeLimit(activity).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) dialog();
        ((EditText) dialog.findViewById(R.id.duration_amount_text_input_edit_text)).setText(amount);
        return dialog;
    }

    @Test
    public void eachSettingIsStoredUnderTheKeyTheRecorderReads() {
        SettingsActivity activity = openRecorderSettings();
        click(activity, "pref_screen_orientation");
        // Picking Landscape stores "2" under pref_screen_orientation, as asserted below.
        choose("Landscape");
        // One click turns external audio off; the stored false shows the switch started on.
        click(activity, "pref_key_rec_ext_audio");
        click(activity, "pref_key_countdown_duration");
        choose("5 seconds");
        click(activity, "pref_stop_rec_on_screen_off");
        click(activity, "pref_stop_rec_on_shake");
        AlertDialog dialog = enterTimeLimit(activity, "10");
        ((Chip) dialog.findViewById(R.id.duration_unit_chip_group).findViewById(2)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        PreferenceStorage stored = preferences();
        assertEquals("2", stored.getString("pref_screen_orientation", "0"));
        assertFalse(stored.getBoolean("pref_key_rec_ext_audio", true));
        // Reading through CountdownDurationPreference checks the choice as the app reads it, not
        // just the raw stored value.
        assertEquals(5, CountdownDurationPreference.getCountdownDuration(activity));
        assertTrue(stored.getBoolean("pref_stop_rec_on_screen_off", false));
        assertTrue(stored.getBoolean("pref_stop_rec_on_shake", false));
        // Built on the same storage, it sees the amount 10 and unit 2 saved by the dialog's OK.
        LimitedDurationPrefs limit = new LimitedDurationPrefs(activity, stored);
        assertTrue(limit.isConfigured());
        assertEquals(10, limit.getDuration());
        assertEquals(2, limit.getUnit().code);
        assertTrue(timeLimit(activity).isChecked());
    }

    @Test
    public void anInvalidTimeLimitShowsItsMessageAndIsNotStored() {
        SettingsActivity activity = openRecorderSettings();
        AlertDialog dialog = enterTimeLimit(activity, "0");
        EditText amount = dialog.findViewById(R.id.duration_amount_text_input_edit_text);
        // The error appears as soon as 0 is typed, before OK is pressed, since 0 lies outside 1 to
        // 100.
        assertEquals("Enter a number from 1 to 100", amount.getError().toString());

        // Pressing OK with the invalid amount still leaves no limit configured.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new LimitedDurationPrefs(RuntimeEnvironment.getApplication(), preferences()).isConfigured());
    }

    @Test
    public void theCountdownAsksForTheOverlayPermissionFirst() {
        // Without overlay permission the countdown's summary is the permission banner message
        // instead of a duration.
        ShadowSettings.setCanDrawOverlays(false);
        SettingsActivity activity = open(null);
        click(activity, "pref_screen_recorder_settings");
        Preference countdown = ((ScreenRecorderSettingsFragment) shown(activity)).findPreference("pref_key_countdown_duration");
        // The summary is set after the page binds, so the test waits for it.
        idleUntil(() -> countdown.getSummary() != null);
        assertEquals(activity.getString(R.string.overlay_permission_banner_message), countdown.getSummary().toString());

        countdown.performClick();
        idle();
        // Clicking the countdown starts the system overlay permission screen for a result.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());

        // Granted before the result is delivered; with nothing chosen in this test, the summary
        // then shows the 3 seconds countdown.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        idleUntil(() -> "3 seconds".equals(countdown.getSummary().toString()));
    }

    @Test
    public void withFewerThanTwoQualitiesTheQualitySettingIsNotShown() {
        SettingsActivity activity = openRecorderSettings();
        // The quality preference is absent from the page, so findPreference returns null.
        assertNull(((ScreenRecorderSettingsFragment) shown(activity)).findPreference("pref_key_screen_rec_quality"));
    }
}
