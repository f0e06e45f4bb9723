/*
 * Supplies the screenshot values for an absolute folder-path setting in the pre-scoped-storage
 * layout. These are the storage key, a default folder inside the public Pictures directory, and
 * the way the saved path is read. The constructors only forward to the base class. The overrides
 * hand these values to it, and the static readFolderPath gives the same setting to callers that
 * hold a PreferenceStorage.
 */
package com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import e.a.e.a.b.preference.PreferenceStorage;
import app.media.migration.MediaDirectories;

import java.io.File;

public class ScreenshotAbsoluteFolderPathPreference extends AbsoluteFolderPathPreference {

  /**
   * Resolved once, when the class loads; for example, a public Pictures directory of
   * /storage/emulated/0/Pictures gives /storage/emulated/0/Pictures/ScreenshotCapture.
   */
  public static final String DEFAULT_FOLDER_PATH = new File(
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
          "ScreenshotCapture"
  ).getAbsolutePath();

  /**
   * Reads the preferences to extract folder path.
   *
   * @param p the instance of preferences.
   * @return the folder current path.
   */
  public static String readFolderPath(PreferenceStorage p) {
    // When nothing is stored under this key, the default folder path is returned instead.
    return p.getString("screenshot.output.dir", DEFAULT_FOLDER_PATH);
  }

  public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs,
                                       int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScreenshotAbsoluteFolderPathPreference(Context context) {
    super(context);
  }

  @Override
  public String getSavedFolderPath(Context context) {
    final PreferenceStorage p =
            PreferenceStorage.getInstance(context.getApplicationContext());
    // The saved path comes from MediaDirectories rather than from readFolderPath above.
    return MediaDirectories.readScreenshotDirectory(p);
  }

  @Override
  public String getDefaultSummary(Context context) {
    return DEFAULT_FOLDER_PATH;
  }

  @Override
  public String getDefaultKey(Context context) {
    // Same key that readFolderPath reads, so the two strings must change together.
    return "screenshot.output.dir" ;
  }


}
