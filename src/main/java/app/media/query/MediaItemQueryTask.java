/*
 * Runs as an app Task whose doWork builds the same screenshot-and-recording MediaStore query as
 * MediaItemsLoader and returns whatever MediaRepository.query gives back, without mapping the
 * rows. A row matches if its display name is LIKE SCAR_, if its data column equals one of four
 * folder paths, or, on Android Q and later, if its owner package is this app. Both images and
 * videos are requested.
 */
package app.media.query;

import android.content.Context;
import android.net.Uri;

import app.media.migration.MediaDirectories;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.common.base.Preconditions;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;

import java.util.Optional;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.AndroidUtils;
import app.mediastore.MediaRepository;
import media.find.FindRequest;
import media.find.MediaTypesFindRequest;
import media.find.SearchCriteria;
import media.find.UriFindRequest;
import e.a.e.a.b.preference.PreferenceStorage;
import app.task.Task;

public class MediaItemQueryTask extends Task {

    public static final List<MediaType> MEDIA_TYPES = Arrays.asList(MediaType.IMAGE, MediaType.VIDEO);

    /**
     * This is the injected context. doWork also receives a context, but reads the package name
     * from this field instead.
     */
    public final Context context;
    public final MediaRepository mediaStore;
    public final PreferenceStorage settings;
    public final MediaDirectories folderPaths;

    public MediaItemQueryTask(Context context,
                              MediaRepository mediaStore,
                              PreferenceStorage settings,
                              MediaDirectories folderPaths) {
        this.context = context;
        this.mediaStore = mediaStore;
        this.settings = settings;
        this.folderPaths = folderPaths;
    }

    @Override public Object doWork(Context context) {
        var mediaUri = (Uri) null;
        var mediaTypes = new HashSet<>(MEDIA_TYPES);
        // Conditions are joined with OR: the display name first, then the recorder's and the
        // screenshot's saved absolute paths, then the directories from folderPaths.
        var criteriaBuilder = SearchCriteria.builder()
                .appendDisplayNameColumn().appendLike("SCAR_").appendOr()
                // Include absolute folder path
                .appendDataColumn().appendEquals(ScreenRecorderAbsoluteFolderPathPreference.loadSavedPath(settings)).appendOr()
                .appendDataColumn().appendEquals(ScreenshotAbsoluteFolderPathPreference.readFolderPath(settings)).appendOr()
                .appendDataColumn().appendEquals(folderPaths.getScreenshotDirectory()).appendOr()
                .appendDataColumn().appendEquals(folderPaths.getVideoDirectory());
        // On Android Q and later, one more OR condition on owner_package_name is appended, with
        // the parenthesis and the column name written into the selection text directly.
        if (AndroidUtils.isAndroidQOrLater()) {
            // Include media owned by this app
            criteriaBuilder.appendOr();
            String packageName = this.context.getPackageName();
            criteriaBuilder.selection.append("(");
            criteriaBuilder.selection.append("owner_package_name");
            criteriaBuilder.appendEquals(packageName);
        }
        // If build returns null, the query falls back to SearchCriteria.EMPTY.
        var criteria = Optional.ofNullable(criteriaBuilder.build()).orElse(SearchCriteria.EMPTY);
        var optMediaUri = Optional.ofNullable(mediaUri);
        FindRequest queryRequest;
        if (optMediaUri.isPresent()) {
            Preconditions.checkArgument(!mediaTypes.isEmpty(), "Must provide mediaType for uri=%s", optMediaUri.get());
            queryRequest = new UriFindRequest(criteria, optMediaUri.get(), mediaTypes.iterator().next(), false);
        } else {
            if (mediaTypes.isEmpty()) {
                throw new IllegalArgumentException("Must provide either mediaUri or mediaTypes");
            }
            // mediaTypes is copied from MEDIA_TYPES, so it holds IMAGE and VIDEO and the emptiness
            // check above passes.
            queryRequest = new MediaTypesFindRequest(criteria, mediaTypes);
        }
        // The result is whatever MediaRepository.query returns, exposed as Object through the
        // doWork signature of Task.
        return mediaStore.query(queryRequest);
    }
}
