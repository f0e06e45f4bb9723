/*
 * Supplies the absolute-path folder preference with the recordings' storage key, the default
 * folder and the way to read the saved folder, for the pre-scoped-storage layout. The default is a
 * "ScreenshotCapture" folder under the public Movies directory. loadSavedPath reads the same key
 * straight from PreferenceStorage and falls back to that default. getSavedFolderPath instead asks
 * MediaDirectories.readVideoDirectory, so the two readers can differ if that helper applies its
 * own rules.
 */
package com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import e.a.e.a.b.preference.PreferenceStorage;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import app.media.migration.MediaDirectories;

import java.io.File;

public class ScreenRecorderAbsoluteFolderPathPreference extends AbsoluteFolderPathPreference {

    /**
     * Resolved once, when the class is loaded, from the device's public Movies directory, giving a
     * path ending in Movies/ScreenshotCapture.
     */
    public static final String DEFAULT_PATH =
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenshotCapture").getAbsolutePath();

    public ScreenRecorderAbsoluteFolderPathPreference(Context context) {
        super(context);
    }

    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static String loadSavedPath(PreferenceStorage preferenceStorage) {
        // This key must stay the same as the one returned by getDefaultKey. If nothing has been
        // stored, DEFAULT_PATH is returned.
        return preferenceStorage.getString("video.save.location", DEFAULT_PATH);
    }

    @Override
    public String getDefaultKey(Context context) {
        return "video.save.location";
    }

    @Override
    public String getSavedFolderPath(Context context) {
        return MediaDirectories.readVideoDirectory(PreferenceStorage.getInstance(context.getApplicationContext()));
    }

    @Override
    public String getDefaultSummary(Context context) {
        // The default summary is the fixed default path, not the folder currently saved.
        return DEFAULT_PATH;
    }
}
