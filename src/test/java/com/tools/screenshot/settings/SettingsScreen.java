package com.tools.screenshot.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceStorage;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the settings screens as a user does: opens SettingsActivity, clicks preferences, picks dialog items. */
public final class SettingsScreen {

    /** Starts settings the way the drawer (no action) or a static shortcut (its action) does. */
    public static SettingsActivity open(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).setAction(action);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The settings destination shown now. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(SettingsActivity activity) {
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the preference with the key on the screen shown, as a tap on its row does. */
    public static <T extends Preference> T click(SettingsActivity activity, String key) {
        T preference = ((PreferenceFragmentCompat) shown(activity)).findPreference(key);
        preference.performClick();
        idle();
        return preference;
    }

    /** Taps the item with this text in the list dialog shown. */
    public static void choose(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.contentEquals((CharSequence) adapter.getItem(i))) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static PreferenceStorage preferences() {
        return PreferenceStorage.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Clears what one test leaves in static state: the storage of an old application, the night mode. */
    public static void reset() {
        PreferenceStorage.instance = null;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting background work finish, until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting");
    }
}
