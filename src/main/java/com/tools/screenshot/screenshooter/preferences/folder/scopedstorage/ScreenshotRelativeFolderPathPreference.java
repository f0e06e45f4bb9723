/*
 * Supplies the screenshot default and key for a relative folder-path setting used under scoped
 * storage. The default is the Pictures directory name followed by the file separator. The key
 * matches the one used by SelectScreenshotRelativeFolderPathFragment. The constructors only
 * forward to the base class.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.io.File;

public class ScreenshotRelativeFolderPathPreference extends RelativeFolderPathPreference {


  /**
   * The bare directory name; the select fragment also uses it as its folder name.
   */
  public static final String PICTURES_DIRECTORY = Environment.DIRECTORY_PICTURES;
  /**
   * Example: with DIRECTORY_PICTURES as "Pictures" and "/" as the separator, this builds
   * "Pictures/", which is both the summary shown by default and the picker's default path.
   */
  public static final String RELATIVE_FOLDER_PATH =
      new StringBuilder(PICTURES_DIRECTORY)
          .append(File.separator)
          .toString();

  public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs,
                                       int defStyleAttr,
                                       int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs,
                                       int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScreenshotRelativeFolderPathPreference(Context context) {
    super(context);
  }

  @Override
  public String getDefaultSummary() {
    return RELATIVE_FOLDER_PATH;
  }

  @Override
  public String getDefaultKey() {
    // SelectScreenshotRelativeFolderPathFragment.getFolderKey returns this same string, so both
    // must change together.
    return "pref_scar_screenshot_dir";
  }
}
