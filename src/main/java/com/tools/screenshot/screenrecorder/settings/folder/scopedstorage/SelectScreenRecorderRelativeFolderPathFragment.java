/*
 * Folder picker for recordings under scoped storage. It reuses the default path, the Movies folder
 * name and the storage key of ScreenRecorderRelativeFolderPathPreference, so a selection lands
 * under the key that preference reads.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

public class SelectScreenRecorderRelativeFolderPathFragment extends SelectRelativeFolderPathFragment {
    @Override
    public int getDestinationId() {
        return R.id.screenRecorderSettingsFragment2;
    }

    @Override
    public String getDefaultFolderPath() {
        return ScreenRecorderRelativeFolderPathPreference.RELATIVE_PATH;
    }

    @Override
    public String getFolderName() {
        return ScreenRecorderRelativeFolderPathPreference.MOVIES_DIR;
    }

    @Override
    public String getFolderKey() {
        return "pref_scar_screen_recorder_dir";
    }
}
