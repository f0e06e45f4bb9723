/*
 * Migrates media under scoped storage by querying the media store instead of the file system. It
 * finds images in the screenshot directory and videos in the video directory whose display name
 * lacks the SCAR_ prefix, then rewrites each display name with the prefix. BaseMigrator supplies
 * the loop, the timing and the listener calls.
 */
package app.media.migration;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import app.mediastore.Media;
import app.mediastore.MediaRepository;
import app.mediastore.MediaStoreRepository;
import media.find.FindRequest;
import media.find.MediaTypesFindRequest;
import media.find.SearchCriteria;
import media.find.UriFindRequest;
import app.internal.text.util.StringBuilders;

import com.google.common.base.Preconditions;
import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;
public class MediaStoreMigrator extends BaseMigrator {
    public final MediaDirectories directories;
    public final MediaRepository mediaStore;

    public MediaStoreMigrator(Context context, MediaDirectories directories, MediaStoreRepository mediaStoreRepository) {
        super(context);
        this.directories = directories;
        this.mediaStore = mediaStoreRepository;
    }

    @Override
    public List<Media> getLegacyMedia() {
        // Images are queried first, then videos, and each query is limited to its one media type.
        ArrayList<Media> arrayList = new ArrayList<>();
        arrayList.addAll(queryMedia(this.directories.getScreenshotDirectory(), MediaType.IMAGE));
        arrayList.addAll(queryMedia(this.directories.getVideoDirectory(), MediaType.VIDEO));
        return arrayList;
    }

    @Override
    public void migrateMedia(Object legacyMedia) {
        Media media = (Media) legacyMedia;
        ContentValues contentValues = new ContentValues();
        // Only the display name changes, so shot.png becomes SCAR_shot.png; the row is addressed
        // by its existing uri.
        String name = StringBuilders.of("SCAR_").append(media.name).toString();
        contentValues.put("_display_name", name);
        this.mediaStore.update(media.uri, contentValues);
        Object[] args = {media, name};
        Timber.v("Updated media=%s with new name=%s", args);
    }

    public final List<Media> queryMedia(String directory, MediaType mediaType) {
        // Media in the directory whose display name does not carry the prefix yet
        SearchCriteria.Builder builder = SearchCriteria.builder();
        // Order matters here: each append and each raw text piece lands in selection in sequence,
        // and the " NOT" text must sit right before the second LIKE so that it negates that clause
        // alone.
        builder.appendDataColumn();
        builder.appendLike(directory);
        builder.selection.append(" AND ");
        builder.appendDisplayNameColumn();
        builder.selection.append(" NOT");
        builder.appendLike("SCAR_");
        SearchCriteria build = builder.build();
        MediaRepository mediaStore = this.mediaStore;
        SearchCriteria empty = SearchCriteria.EMPTY;
        HashSet<MediaType> mediaTypes = new HashSet<>();
        mediaTypes.add(mediaType);
        // Falls back to SearchCriteria.EMPTY only if build() gave null.
        SearchCriteria searchCriteria = (SearchCriteria) Optional.ofNullable(build).orElse(empty);
        // No uri is given, so the MediaTypesFindRequest branch runs with the one requested type,
        // and the empty-types check cannot fire.
        Optional mediaUri = Optional.ofNullable(null);
        FindRequest findRequest;
        if (mediaUri.isPresent()) {
            Preconditions.checkArgument(!mediaTypes.isEmpty(), "Must provide mediaType for uri=%s", mediaUri.get());
            findRequest = new UriFindRequest(searchCriteria, (Uri) mediaUri.get(), (MediaType) mediaTypes.iterator().next(), false);
        } else {
            if (mediaTypes.isEmpty()) {
                throw new IllegalArgumentException("Must provide either mediaUri or mediaTypes");
            }
            findRequest = new MediaTypesFindRequest(searchCriteria, mediaTypes);
        }
        return mediaStore.query(findRequest);
    }
}
