/*
 * Resolves where screenshots and recordings are saved, reading the stored preference on every call
 * so a changed setting applies to the next lookup. An unset key falls back to a subfolder of the
 * shared Pictures or Movies directory on external storage.
 */
package app.media.migration;

import android.os.Environment;

import e.a.e.a.b.preference.PreferenceStorage;

import java.io.File;

public class MediaDirectories {
    public final PreferenceStorage settings;

    public MediaDirectories(PreferenceStorage preferenceStorage) {
        this.settings = preferenceStorage;
    }

    public static String readScreenshotDirectory(PreferenceStorage preferenceStorage) {
        // The default path is computed even when the preference is set, because it is passed as
        // getString's fallback argument.
        return preferenceStorage.getString("screenshot.output.dir", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenshotCapture").getAbsolutePath());
    }

    public static String readVideoDirectory(PreferenceStorage preferenceStorage) {
        return preferenceStorage.getString("video.save.location", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenshotCapture").getAbsolutePath());
    }

    public String getScreenshotDirectory() {
        return readScreenshotDirectory(this.settings);
    }

    public String getVideoDirectory() {
        return readVideoDirectory(this.settings);
    }
}
