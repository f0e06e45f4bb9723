/*
 * Opens the recording tools panel over a capture service started by BoundCaptureService and checks
 * that its switches and the service's tools agree, with the preference key as the name both sides
 * share. Switching a watermark on attaches its overlay view, a tool already shown by the service
 * appears checked in the panel, a switch without overlay permission waits for the permission
 * result, and the draw entry hands off to the draw screen.
 */
package com.tools.screenshot.screenrecorder.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.preference.TwoStatePreference;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.service.BoundCaptureService;
import com.tools.screenshot.service.CaptureService;

import app.recording.tool.RecordingTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/** The recording tools panel, opened from the notification or the floating menu. */
@RunWith(RobolectricTestRunner.class)
public class RecordingToolsActivityTest {

    private CaptureService service;

    /**
     * Storage is forgotten before the service starts, so the service reads fresh preferences;
     * overlays are granted here and one test revokes them.
     */
    @Before
    public void setUp() {
        BoundCaptureService.forgetPreferenceStorage();
        ShadowSettings.setCanDrawOverlays(true);
        service = BoundCaptureService.start();
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void eachWatermarkSwitchShowsAndHidesItsOverlay() {
        RecordingToolsFragment fragment = open();
        // The same on and off sequence runs for the image watermark and then the text watermark.
        for (int keyRes : new int[] {R.string.pref_key_enable_tools_watermark_image, R.string.pref_key_enable_tools_watermark_text}) {
            String key = fragment.getString(keyRes);
            TwoStatePreference toolSwitch = fragment.findPreference(key);
            // The tool is looked up by the switch's own key, so both sides are matched by that
            // key.
            RecordingTool tool = service.controller.findTool(service, key).get();

            toolSwitch.performClick();
            idle();
            assertTrue(toolSwitch.isChecked());
            assertTrue(tool.isEnabled());
            // Turning a tool on attaches its overlay view to a window.
            assertTrue(tool.tool.view.isAttachedToWindow());

            toolSwitch.performClick();
            idle();
            assertFalse(toolSwitch.isChecked());
            assertFalse(tool.isEnabled());
        }
    }

    @Test
    public void switchesShowTheToolsTheServiceDisplays() {
        String key = service.getString(R.string.pref_key_enable_tools_watermark_text);
        // The tool is shown from the service side before the panel opens, and the panel reads that
        // state when it builds its switches.
        service.controller.showMatching(key);

        RecordingToolsFragment fragment = open();

        assertTrue(((TwoStatePreference) fragment.findPreference(key)).isChecked());
    }

    @Test
    public void aToolWaitsForTheOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false);
        RecordingToolsFragment fragment = open();
        String key = fragment.getString(R.string.pref_key_enable_tools_watermark_text);
        TwoStatePreference toolSwitch = fragment.findPreference(key);

        toolSwitch.performClick();
        idle();
        // Without overlay permission the click leaves the switch off and starts the system
        // permission screen instead.
        assertFalse(toolSwitch.isChecked());
        ShadowActivity activity = shadowOf(fragment.requireActivity());
        Intent request = activity.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // Result code 0 is RESULT_CANCELED, yet the switch turns on, so the outcome follows
        // canDrawOverlays being true again rather than the result code.
        activity.receiveResult(request, 0, null);
        idle();
        assertTrue(toolSwitch.isChecked());
        assertTrue(service.controller.findTool(service, key).get().isEnabled());
    }

    @Test
    public void drawOpensTheDrawScreenInsteadOfThePanel() {
        RecordingToolsFragment fragment = open();

        // The draw entry starts DrawActivity and finishes the panel instead of toggling a switch.
        fragment.findPreference(fragment.getString(R.string.pref_key_enable_tools_draw)).performClick();

        assertEquals(DrawActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fragment.requireActivity().isFinishing());
    }

    private RecordingToolsFragment open() {
        RecordingToolsActivity activity = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        // Idling lets the fragment finish setting up its preferences before it is looked up.
        idle();
        return (RecordingToolsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.recording_tools_fragment);
    }

    private static void idle() {
        // Runs every task already queued on the main looper, such as posted UI updates.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
