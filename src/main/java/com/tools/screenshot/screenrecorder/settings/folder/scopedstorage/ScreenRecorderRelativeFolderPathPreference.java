/*
 * Supplies the scoped-storage folder preference for recordings with its storage key and a default
 * folder given relative to the shared storage root. The constants are public because
 * SelectScreenRecorderRelativeFolderPathFragment reuses them as its default path and folder name.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.io.File;

public class ScreenRecorderRelativeFolderPathPreference extends RelativeFolderPathPreference {

    public static final String MOVIES_DIR = Environment.DIRECTORY_MOVIES;
    /**
     * Adds a trailing separator to the Movies directory name, so "Movies" becomes "Movies/". The
     * relative default therefore points at the folder itself.
     */
    public static final String RELATIVE_PATH = MOVIES_DIR + File.separator;

    public ScreenRecorderRelativeFolderPathPreference(Context context) {
        super(context);
    }

    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getDefaultKey() {
        // SelectScreenRecorderRelativeFolderPathFragment.getFolderKey returns the same literal
        // key. Both must change together, or the folder picked there will not be the one this
        // preference reads.
        return "pref_scar_screen_recorder_dir";
    }

    @Override
    public String getDefaultSummary() {
        return RELATIVE_PATH;
    }
}
