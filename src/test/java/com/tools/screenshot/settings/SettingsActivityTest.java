/*
 * Drives SettingsActivity through the SettingsScreen helpers, under StaticStateRule. It checks
 * navigation from the root to the screenshot and recorder screens and back, including the toolbar
 * title and the root lifecycle's observer count. It also covers the recorder shortcut action, the
 * language choice that finishes with a result and changes the next activity's locale, and the Dark
 * theme choice that sets the night mode and stores "2".
 */
package com.tools.screenshot.settings;

import static com.tools.screenshot.settings.SettingsScreen.choose;
import static com.tools.screenshot.settings.SettingsScreen.click;
import static com.tools.screenshot.settings.SettingsScreen.open;
import static com.tools.screenshot.settings.SettingsScreen.preferences;
import static com.tools.screenshot.settings.SettingsScreen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleRegistry;

import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings root: its entries, the static shortcut into it, language and theme. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void theEntriesOpenScreenshotAndRecorderSettings() {
        SettingsActivity activity = open(null);
        assertEquals("Settings", activity.toolbar.getTitle().toString());
        // The root lifecycle's observer count is recorded now and compared after the root is shown
        // again twice.
        LifecycleRegistry root = (LifecycleRegistry) shown(activity).getLifecycle();
        int rootObservers = root.getObserverCount();

        // Each entry swaps the shown fragment and the toolbar title follows it.
        click(activity, "pref_screenshot_settings");
        assertTrue(shown(activity) instanceof ScreenshotSettingsFragment);
        assertEquals("Screenshot", activity.toolbar.getTitle().toString());

        // Back goes through the OnBackPressedDispatcher, as the system back does, and must return
        // to the root with its title.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(activity) instanceof SettingsFragment);
        assertEquals("Settings", activity.toolbar.getTitle().toString());
        click(activity, "pref_screen_recorder_settings");
        assertTrue(shown(activity) instanceof ScreenRecorderSettingsFragment);

        // Second return to the root.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // the root screen's view came back twice and left no presenter behind
        assertEquals(rootObservers, root.getObserverCount());
        click(activity, "pref_floating_btn");
        // The floating button entry starts a separate activity instead of a fragment in the
        // settings host.
        assertEquals(CustomizeFloatingButtonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRecorderShortcutOpensRecorderSettings() {
        // The intent action picks the start screen, so this shortcut lands on recorder settings
        // directly.
        SettingsActivity activity = open("screen_recorder_settings_shortcut_intent_action");
        assertTrue(shown(activity) instanceof ScreenRecorderSettingsFragment);
    }

    @Test
    public void choosingALanguageEndsSettingsWithTheLanguageChangedResultAndTheNextScreenUsesIt() {
        SettingsActivity activity = open(null);
        click(activity, "pref_app_lang");
        // The dialog item is found by its visible text, so this relies on the list showing the
        // name as written here.
        choose("français");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Settings finishes with RESULT_OK and a result intent carrying this action so the caller
        // can react to the change.
        assertEquals("com.tools.screenshot.language.changed", shadowOf(activity).getResultIntent().getAction());
        assertEquals("fr", preferences().getString("pref_app_lang", null));
        // A newly opened activity must already run in French, so the stored "fr" is applied when
        // the activity is created.
        Activity next = open(null);
        assertEquals("fr", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void choosingDarkAppliesTheNightMode() {
        SettingsActivity activity = open(null);
        click(activity, "pref_app_theme");
        choose("Dark");

        // Dark must be applied globally at once and stored as "2".
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("2", preferences().getString("pref_app_theme", null));
    }
}
