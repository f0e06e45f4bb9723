/*
 * Builds a primary and a fallback media store insert for one item. The primary targets the
 * configured screenshot or recorder folder: a relative path read from preferences on Android Q and
 * later, and an absolute path before Q. The fallback is the same request with its folder fields
 * cleared. Both share the name, MIME type, media type, and a pending flag equal to scoped.
 */
package media.insert2;

import android.content.Context;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.ScreenRecorderRelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;

import app.AndroidUtils;
import app.mediastore.InsertMediaRequest;
import e.a.e.a.b.preference.PreferenceStorage;

public class MediaRequestFactory {

    public final Context context;
    public final PreferenceStorage preferences;

    public MediaRequestFactory(Context context, PreferenceStorage preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public final RetryInsertMediaRequest createRequest(boolean scoped, String name, MediaType mediaType) {
        var builder = new InsertMediaRequest.InsertMediaRequestBuilder();

        // ordinal 0 uses the screenshot folder, ordinal 1 the screen recorder folder
        switch (mediaType.ordinal()) {
            // Arrow cases never fall through. A media type with any other ordinal sets no folder
            // field, so the primary and fallback requests come out alike.
            case 0 -> {
                // On Q and later the relative path is read through a PreferenceStorage obtained
                // for the application context, not through the injected preferences.
                if (AndroidUtils.isAtLeastQ())
                    builder.relativePath = PreferenceStorage.getInstance(context.getApplicationContext())
                            .getString("pref_scar_screenshot_dir", ScreenshotRelativeFolderPathPreference.RELATIVE_FOLDER_PATH);
                else
                    builder.path = ScreenshotAbsoluteFolderPathPreference.readFolderPath(preferences);
            }
            case 1 -> {
                if (AndroidUtils.isAtLeastQ())
                    builder.relativePath = PreferenceStorage.getInstance(context.getApplicationContext())
                            .getString("pref_scar_screen_recorder_dir", ScreenRecorderRelativeFolderPathPreference.RELATIVE_PATH);
                else
                    builder.path = ScreenRecorderAbsoluteFolderPathPreference.loadSavedPath(preferences);
            }
        }

        builder.mimeType = mediaType.getMimeType();
        builder.mediaType = mediaType;
        builder.name = name;
        builder.pending = scoped;

        // The primary is built before the builder changes. The same builder is then reused, so the
        // fallback keeps every other field.
        var request = builder.build();

        // Clearing the folder fields leaves the fallback with no target folder. Before Q only path
        // was set, so relativePath needs no reset there. For example, an image on Q with a stored
        // relative folder goes to that folder first and to no folder on retry.
        builder.path = null;
        if (AndroidUtils.isAtLeastQ())
            builder.relativePath = null;

        return new RetryInsertMediaRequest(request, builder.build());
    }
}
