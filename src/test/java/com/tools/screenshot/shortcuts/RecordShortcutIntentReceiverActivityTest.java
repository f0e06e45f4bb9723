/*
 * Covers the launcher shortcuts. Starting the service must publish exactly one dynamic shortcut
 * labelled Record; building RecordShortcutIntentReceiverActivity from its intent must start the
 * service with ACTION_TOGGLE_SCREEN_RECORDER and report that shortcut as used. SettingsActivity
 * opened with the floating-button shortcut action must start CustomizeFloatingButtonActivity and
 * report its static shortcut id as used. Preference storage is forgotten before and after each
 * test.
 */
package com.tools.screenshot.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.tools.screenshot.R;
import com.tools.screenshot.service.BoundCaptureService;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher shortcuts: the dynamic Record shortcut and the static settings shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class RecordShortcutIntentReceiverActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void runningServiceOffersRecordWhoseIntentTogglesTheRecorder() {
        BoundCaptureService.start();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> offered = shortcuts.getDynamicShortcuts();
        // Only one dynamic shortcut is offered while the service runs.
        assertEquals(1, offered.size());
        ShortcutInfo record = offered.get(0);
        assertEquals(app.getString(R.string.record), record.getShortLabel().toString());

        // create() is enough for the activity to act on the shortcut's intent.
        Robolectric.buildActivity(RecordShortcutIntentReceiverActivity.class, record.getIntent()).create();

        assertEquals("ACTION_TOGGLE_SCREEN_RECORDER", shadowOf(app).getNextStartedService().getAction());
        // The reported list must hold this shortcut's id and nothing else.
        assertEquals(Collections.singletonList(record.getId()), shadowOf(shortcuts).getReportedShortcutsUsed());
    }

    @Test
    public void floatingButtonSettingsShortcutOpensTheCustomizeScreen() {
        Intent shortcut = new Intent("floating_btn_settings_shortcut_intent_action").setClass(app, SettingsActivity.class);

        // The shortcut intent carries both the action and the SettingsActivity class, as a static
        // shortcut entry names its target.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shortcut).setup().get();

        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(CustomizeFloatingButtonActivity.class.getName(), opened.getComponent().getClassName());
        // contains only requires the id to be among the reported ones, not to be the only one.
        assertTrue(shadowOf(app.getSystemService(ShortcutManager.class)).getReportedShortcutsUsed()
                .contains("floating_button_settings_shortcut_id"));
    }
}
