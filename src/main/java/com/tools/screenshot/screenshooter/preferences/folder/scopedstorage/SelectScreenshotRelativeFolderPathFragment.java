/*
 * Fills in the screenshot values for a relative-folder picker. These are the screenshot settings
 * destination id, the default path, the storage key and the folder name, all but the id reused
 * from ScreenshotRelativeFolderPathPreference.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

public class SelectScreenshotRelativeFolderPathFragment extends
        SelectRelativeFolderPathFragment {

  @Override
  public int getDestinationId() {
    return R.id.screenshotSettingsFragment;
  }

  @Override
  public String getDefaultFolderPath() {
    return ScreenshotRelativeFolderPathPreference.RELATIVE_FOLDER_PATH;
  }

  @Override
  public String getFolderKey() {
    // Picker writes under this key, which is the one the preference reads.
    return "pref_scar_screenshot_dir";
  }

  @Override
  public String getFolderName() {
    return ScreenshotRelativeFolderPathPreference.PICTURES_DIRECTORY;
  }
}
