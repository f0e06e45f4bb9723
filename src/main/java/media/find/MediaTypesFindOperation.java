/*
 * Finds media across several media types by building one MediaTypeQueryTask per type, running them
 * through InvokeAllCallable inside a Bolts background task, and waiting for the combined result.
 * The per-type lists are then flattened into one list and sorted newest first.
 */
package media.find;

import android.content.Context;

import app.AndroidUtils;
import app.concurrent.InvokeAllCallable;
import app.mediastore.Media;
import bolts.Task;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;

public class MediaTypesFindOperation extends FindOperation {

    public final Context context;

    public MediaTypesFindOperation(FindRequest request, Context context) {
        super(request);
        this.context = context;
    }

    @Override
    public List<Media> queryMedia() {
        List<MediaTypeQueryTask> tasks = new ArrayList<>();
        Collection<MediaType> mediaTypes = request.getMediaTypes();
        // Each task shares this operation's context and request and differs only in its media
        // type.
        for (MediaType mediaType : mediaTypes)
            tasks.add(new MediaTypeQueryTask(this, mediaType));
        // Run the per-type queries in a background task and merge their results
        List<List<Media>> listsOfMedia = Optional.ofNullable(
                        (List<List<Media>>) AndroidUtils.awaitResult(Task.callInBackground(new InvokeAllCallable(tasks))))
                .orElse(Collections.emptyList());
        // A null outer result has already become an empty list, and a null per-type list is
        // treated as empty here, so the method returns an empty list rather than null.
        List<Media> media = listsOfMedia.stream()
                .flatMap(mediaList -> Optional.ofNullable(mediaList).orElse(Collections.emptyList()).stream())
                .collect(Collectors.toList());
        // If sorting throws, the exception goes to Timber.e and the list is returned in merge
        // order.
        try {
            Collections.sort(media, Media.NEWEST_FIRST);
        } catch (Exception e) {
            Timber.e(e);
        }
        // Logs only the number of results, not the items themselves.
        Timber.d("findMedia(mediaTypes=%s, criteria=%s) media=%s",
                request.getMediaTypes(), request.criteria, media.size());
        return media;
    }
}
