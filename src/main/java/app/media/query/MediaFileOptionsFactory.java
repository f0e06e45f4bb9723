/*
 * Builds InsertMediaRequest objects that describe where and how a new screenshot or recording is
 * stored. createOptions sets the type, name and pending flag, then the absolute folder path from
 * saved preferences, a relative path on Android Q and later, and a MIME type. createImageOptions
 * and withoutDirectories both build on it.
 */
package app.media.query;

import android.content.Context;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.ScreenRecorderRelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;

import app.AndroidUtils;
import app.mediastore.InsertMediaRequest;
import e.a.e.a.b.preference.PreferenceStorage;

public class MediaFileOptionsFactory {

    public final Context context;
    public final PreferenceStorage settings;

    public MediaFileOptionsFactory(Context context, PreferenceStorage settings) {
        this.context = context;
        this.settings = settings;
    }

    public InsertMediaRequest createImageOptions(String name, boolean pending) {
        return createOptions(MediaType.IMAGE, name, pending).build();
    }

    public final InsertMediaRequest.InsertMediaRequestBuilder createOptions(MediaType mediaType, String name, boolean pending) {
        var options = new InsertMediaRequest.InsertMediaRequestBuilder();
        options.mediaType(mediaType).name(name).pending(pending);
        // Images get image/jpeg and the screenshot folders; videos get video/mp4 and the recorder
        // folders. Any other media type gets no path and no MIME type, because the switch has no
        // default branch.
        switch (mediaType) {
            case IMAGE:
                options.path(ScreenshotAbsoluteFolderPathPreference.readFolderPath(settings));
                if (AndroidUtils.isAndroidQOrLater()) {
                    // The relative path is read from a PreferenceStorage instance obtained from
                    // the application context, not from the injected settings. When nothing is
                    // saved, the preference class's constant is used as the default.
                    options.relativePath(PreferenceStorage.getInstance(context.getApplicationContext())
                            .getString("pref_scar_screenshot_dir", ScreenshotRelativeFolderPathPreference.RELATIVE_FOLDER_PATH));
                }
                options.mimeType("image/jpeg");
                break;
            case VIDEO:
                options.path(ScreenRecorderAbsoluteFolderPathPreference.loadSavedPath(settings));
                if (AndroidUtils.isAndroidQOrLater()) {
                    options.relativePath(PreferenceStorage.getInstance(context.getApplicationContext())
                                    .getString("pref_scar_screen_recorder_dir", ScreenRecorderRelativeFolderPathPreference.RELATIVE_PATH));
                }
                options.mimeType("video/mp4");
                break;
        }
        return options;
    }

    /**
     * Rebuilds the request from only its type, name and pending flag, so any other fields are not
     * carried over. It then clears the absolute path and, on Android Q and later, the relative
     * path, while keeping the MIME type.
     */
    public InsertMediaRequest withoutDirectories(InsertMediaRequest insertMediaRequest) {
        var options = createOptions(insertMediaRequest.mediaType, insertMediaRequest.name, insertMediaRequest.pending);
        if (AndroidUtils.isAndroidQOrLater()) {
            options.relativePath(null);
        }
        options.path(null);
        return options.build();
    }
}
