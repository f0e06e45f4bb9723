/*
 * Builds a MediaStore query for this app's screenshots and screen recordings, runs it, and maps
 * each row to a UriMediaItem, keeping the resulting list in mediaItems. A row matches if its
 * display name is LIKE SCAR_, if its data column equals one of four folder paths, or, on Android Q
 * and later, if its owner package is this app. Both images and videos are requested.
 */
package app.media.items;

import android.content.Context;
import android.net.Uri;

import app.media.migration.MediaDirectories;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.common.base.Preconditions;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.AndroidUtils;
import app.list.AdapterItem;
import media.find.FindRequest;
import media.find.MediaTypesFindRequest;
import media.find.SearchCriteria;
import media.find.UriFindRequest;
import e.a.e.a.b.preference.PreferenceStorage;

public abstract class MediaItemsLoader implements MediaItemsSource {

    public static final List<MediaType> MEDIA_TYPES = Arrays.asList(MediaType.IMAGE, MediaType.VIDEO);

    public final Context context;
    public final PreferenceStorage settings;
    public final MediaDirectories folderPaths;
    /**
     * Holds the list from the latest loadMediaItems call, and stays null until the first call.
     */
    public List<AdapterItem> mediaItems;

    public MediaItemsLoader(Context context, PreferenceStorage settings, MediaDirectories folderPaths) {
        this.context = context;
        this.settings = settings;
        this.folderPaths = folderPaths;
    }

    public List<AdapterItem> loadMediaItems() {
        var mediaUri = (Uri) null;
        var mediaTypes = new HashSet<>(MEDIA_TYPES);
        // Conditions are joined with OR in this order: display name, the recorder's saved absolute
        // path, the screenshot's saved absolute path, then the screenshot and video directories
        // from folderPaths.
        var criteriaBuilder = SearchCriteria.builder()
                .appendDisplayNameColumn().appendLike("SCAR_").appendOr()
                // Include absolute folder path
                .appendDataColumn().appendEquals(ScreenRecorderAbsoluteFolderPathPreference.loadSavedPath(settings)).appendOr()
                .appendDataColumn().appendEquals(ScreenshotAbsoluteFolderPathPreference.readFolderPath(settings)).appendOr()
                .appendDataColumn().appendEquals(folderPaths.getScreenshotDirectory()).appendOr()
                .appendDataColumn().appendEquals(folderPaths.getVideoDirectory());
        if (AndroidUtils.isAndroidQOrLater()) {
            // Include media owned by this app
            criteriaBuilder.appendOr();
            String packageName = context.getPackageName();
            // The opening parenthesis and the column name are written straight into the selection
            // text rather than through a column helper; appendEquals then adds the comparison
            // against the package name.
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
            queryRequest = new MediaTypesFindRequest(criteria, mediaTypes);
        }
        // Each Media row goes through MediaStoreItemMapper, which throws IllegalArgumentException
        // for any type other than image or video. The raw List cast stores the UriMediaItem values
        // as AdapterItem.
        mediaItems = (List) queryRequest.createOperation(context).queryMedia().stream()
                .map(new MediaStoreItemMapper(this))
                .collect(Collectors.toList());
        return mediaItems;
    }
}
