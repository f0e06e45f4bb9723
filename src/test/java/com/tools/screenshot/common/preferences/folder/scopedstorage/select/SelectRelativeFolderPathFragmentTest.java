/*
 * Drives the folder picker that the settings screen opens, using the SettingsScreen helpers: open
 * the activity, click the entry and its folder preference, and wait for the picker's list to fill.
 * The test then edits the list and confirms with the floating button. folders turns the adapter
 * into names with the selected level bracketed, so one assertion checks both the path levels and
 * the selection. confirm returns the summary the settings screen shows after checking that it
 * equals the stored preference, so each expected relative path is checked both on screen and in
 * storage.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import static com.tools.screenshot.settings.SettingsScreen.click;
import static com.tools.screenshot.settings.SettingsScreen.dialog;
import static com.tools.screenshot.settings.SettingsScreen.idleUntil;
import static com.tools.screenshot.settings.SettingsScreen.open;
import static com.tools.screenshot.settings.SettingsScreen.preferences;
import static com.tools.screenshot.settings.SettingsScreen.shown;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scopedstorage.folder.picker.list.FolderItem;

/** The folder pickers of Android Q and later: subfolders under Pictures/ or Movies/, saved as a relative path. */
@RunWith(RobolectricTestRunner.class)
public class SelectRelativeFolderPathFragmentTest {

    /**
     * Both annotations make the reset run before and after every test, so each test starts clean
     * regardless of what ran earlier.
     */
    @Before
    @After
    public void reset() {
        SettingsScreen.reset();
    }

    /** Opens the settings screen of the entry, then its folder picker. */
    private SelectRelativeFolderPathFragment openPicker(SettingsActivity activity, String entry, String folderKey) {
        click(activity, entry);
        click(activity, folderKey);
        // The list loads asynchronously. The type check comes first, so the cast is never tried
        // while the settings list is still shown.
        idleUntil(() -> shown(activity) instanceof SelectRelativeFolderPathFragment
                && ((SelectRelativeFolderPathFragment) shown(activity)).adapter.getItemCount() > 0);
        return shown(activity);
    }

    private static List<String> folders(SelectRelativeFolderPathFragment picker) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < picker.adapter.getItemCount(); i++) {
            FolderItem item = (FolderItem) picker.adapter.getItem(i);
            // For example, a fresh screenshot picker gives ["[Pictures]"].
            names.add(item.selected ? "[" + item.name + "]" : item.name);
        }
        return names;
    }

    /** Confirms the picker and waits until the settings screen shows the saved folder. */
    private static String confirm(SettingsActivity activity, SelectRelativeFolderPathFragment picker, String folderKey) {
        picker.binding.selectFolderFab.performClick();
        // Confirming closes the picker and returns to a preference list.
        idleUntil(() -> shown(activity) instanceof PreferenceFragmentCompat);
        String summary = ((PreferenceFragmentCompat) shown(activity)).findPreference(folderKey).getSummary().toString();
        // What the summary shows must be exactly the stored string.
        assertEquals(summary, preferences().getString(folderKey, null));
        return summary;
    }

    @Test
    public void aNewSubfolderIsCreatedAndSavedAsTheRelativePath() {
        SettingsActivity activity = open(null);
        SelectRelativeFolderPathFragment picker = openPicker(activity, "pref_screenshot_settings", "pref_scar_screenshot_dir");
        // With nothing saved, the picker starts at the root Pictures level, which is selected.
        assertEquals(List.of("[Pictures]"), folders(picker));

        picker.binding.bottomAppBar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        AlertDialog dialog = (AlertDialog) dialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_text)).setText("Shots");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new folder is appended under the current level, so the count goes from 1 to 2, and
        // it becomes the selected level.
        idleUntil(() -> picker.adapter.getItemCount() == 2);
        assertEquals(List.of("Pictures", "[Shots]"), folders(picker));

        // The levels are joined with slashes, ending in a trailing one.
        assertEquals("Pictures/Shots/", confirm(activity, picker, "pref_scar_screenshot_dir"));
    }

    @Test
    public void theRecorderPickerStartsAtTheSavedFolderAndRemovesASubfolder() {
        SettingsActivity activity = open(null);
        // Stored before the picker opens, so it starts from this path split into three levels,
        // with the deepest one selected.
        preferences().putString("pref_scar_screen_recorder_dir", "Movies/Clips/Old/");
        SelectRelativeFolderPathFragment picker = openPicker(activity, "pref_screen_recorder_settings", "pref_scar_screen_recorder_dir");
        assertEquals(List.of("Movies", "Clips", "[Old]"), folders(picker));

        // Position 2 is the "Old" row. Removing the selected deepest level leaves its parent
        // selected.
        picker.binding.folders.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.remove_folder_icon).performClick();
        idleUntil(() -> picker.adapter.getItemCount() == 2);
        assertEquals(List.of("Movies", "[Clips]"), folders(picker));

        // Only the two remaining levels are saved.
        assertEquals("Movies/Clips/", confirm(activity, picker, "pref_scar_screen_recorder_dir"));
    }
}
