/*
 * Tests CustomizeFloatingButtonActivity and the FloatingButtonSettingsFragment it hosts. Changes
 * are made the way the preference widgets make them, listener first and then setValue, and are
 * checked in PreferenceStorage, in the floating_button preview view, and in what
 * FloatingButtonClickActionPreference reads back. One test shows the hide switch enabling and
 * disabling the hide-while-recording preference. setUp builds the activity and idles before
 * looking the fragment up by id.
 */
package com.tools.screenshot.service.trigger.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;
import com.tools.screenshot.service.BoundCaptureService;

import app.capture.floating.FloatingButtonClickAction;
import app.util.DimensionUnit;
import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen that customises the floating button, reached from settings and the shortcut. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeFloatingButtonActivityTest {

    private CustomizeFloatingButtonActivity activity;
    private FloatingButtonSettingsFragment fragment;

    @Before
    public void setUp() {
        // Forgetting the storage before building the activity lets it read default values, which
        // the first assertions rely on.
        BoundCaptureService.forgetPreferenceStorage();
        activity = Robolectric.buildActivity(CustomizeFloatingButtonActivity.class).setup().get();
        // Idles so the fragment and its preferences are in place before findFragmentById runs.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (FloatingButtonSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_floating_btn_settings);
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void opacityAndSizeAreStoredAndShownInThePreview() {
        View preview = activity.findViewById(R.id.floating_button);
        // Defaults: opacity shows as alpha 0.7 and the button is 28 dp wide.
        assertEquals(0.7f, preview.getAlpha(), 0.001f);
        assertEquals(DimensionUnit.DP.toPixels(28), preview.getLayoutParams().width);

        // Opacity is stored as a whole number and shown as a fraction: 40 becomes alpha 0.4.
        slide("pref_floating_btn_opacity", 40);
        slide("pref_floating_btn_size", 44);

        PreferenceStorage storage = PreferenceStorage.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(40, storage.getInt("pref_floating_btn_opacity", 0));
        assertEquals(44, storage.getInt("pref_floating_btn_size", 0));
        assertEquals(0.4f, preview.getAlpha(), 0.001f);
        assertEquals(DimensionUnit.DP.toPixels(44), preview.getLayoutParams().width);
        // Size applies to both sides: 44 becomes DimensionUnit.DP.toPixels(44) for width and
        // height.
        assertEquals(DimensionUnit.DP.toPixels(44), preview.getLayoutParams().height);
    }

    @Test
    public void chosenClickActionIsTheOneTheButtonReads() {
        ListPreference clickAction = fragment.findPreference("pref_floating_btn_click_action");
        assertEquals(FloatingButtonClickAction.ASK_ME, FloatingButtonClickActionPreference.getSelectedClickAction(activity));

        // Entry value at index 1 is expected to map to RECORD and to show the record string as
        // summary.
        String record = clickAction.getEntryValues()[1].toString();
        // The value is set only if the change listener accepts it, as a list preference does on a
        // user's choice.
        if (clickAction.callChangeListener(record)) {
            clickAction.setValue(record);
        }

        assertEquals(activity.getString(R.string.record), clickAction.getSummary().toString());
        assertEquals(FloatingButtonClickAction.RECORD, FloatingButtonClickActionPreference.getSelectedClickAction(activity));
    }

    @Test
    public void hidingTheButtonDisablesHidingItWhileRecording() {
        Preference hide = fragment.findPreference("pref_hide_floating_btn");
        Preference hideInRecording = fragment.findPreference("pref_hide_floating_button_in_rec");
        // Hide-while-recording starts enabled because the button is not hidden by default.
        assertTrue(hideInRecording.isEnabled());

        // A click flips the switch, stores true and must disable the dependent preference.
        hide.performClick();
        assertFalse(hideInRecording.isEnabled());
        assertTrue(PreferenceStorage.getInstance(RuntimeEnvironment.getApplication())
                .getBoolean("pref_hide_floating_btn", false));

        // A second click reverses it and re-enables the dependent preference.
        hide.performClick();
        assertTrue(hideInRecording.isEnabled());
    }

    /** What the seek bar does when the user lets go of it at value. */
    private void slide(String key, int value) {
        SeekBarPreference preference = fragment.findPreference(key);
        // The value is applied only if the fragment's listener accepts it, matching a real
        // seek-bar release.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
        // Idles so work posted by the listener, such as preview updates, runs before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
