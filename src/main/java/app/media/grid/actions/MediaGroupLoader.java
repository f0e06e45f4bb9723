/*
 * Loads media from the view model's loader and turns them into one flat grid list: a header item
 * for each relative-day label, followed by that day's video or image items. Labels appear in the
 * order their first media item appears. The list is stored on the view model and wrapped in a
 * MediaListLoadedCallback for the fragment.
 */
package app.media.grid.actions;

import android.text.format.DateUtils;

import app.image.UriImageSource;
import app.mediastore.Media;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import timber.log.Timber;

public final class MediaGroupLoader implements Callable<MediaListLoadedCallback> {
    public final MediaListViewModel source;

    public MediaGroupLoader(MediaListViewModel source) {
        this.source = source;
    }

    @Override
    public MediaListLoadedCallback call() {
        final MediaListViewModel source = this.source;
        List<Media> result = source.loader.load();

        // A null repository throws NullPointerException here, after loading but before any
        // grouping.
        Objects.requireNonNull(source.repository);

        final ArrayList<MediaItem> items = new ArrayList<>();
        final LinkedHashMap<String, List<MediaItem>> map = new LinkedHashMap<>();

        // Group media under their relative day label, keeping encounter order
        for (Media media : result) {
            // The clock is read once per item. With DAY_IN_MILLIS resolution, English locales give
            // labels such as "Today" or "Yesterday", and media from the same day share one label
            // and so one group.
            final long now = System.currentTimeMillis();
            CharSequence timeSpanString = DateUtils.getRelativeTimeSpanString(media.createDate, now, DateUtils.DAY_IN_MILLIS);
            Timber.v("now=%d time=%d timeSpan=%s", now, media.createDate, timeSpanString);
            String timeKey = timeSpanString.toString();
            // A new empty list is made when a label has not been seen yet, and it is stored only
            // then; later media with the same label add to the stored list.
            List<MediaItem> other = (List<MediaItem>) Optional.fromNullable(map.get(timeKey)).or(new ArrayList<>());
            if (other.isEmpty()) {
                map.put(timeKey, other);
            }

            final ContextMenuMediaItem mediaItem;
            switch (media.mediaType) {
                case VIDEO: {
                    mediaItem = new VideoMediaItem(media.uri, new UriImageSource(media.uri));
                    break;
                }
                case IMAGE: {
                    mediaItem = new ImageMediaItem(media.uri, new UriImageSource(media.uri));
                    break;
                }
                // A media type other than video or image aborts the whole load with
                // IllegalArgumentException.
                default:
                    throw new IllegalArgumentException("Invalid media=" + media);
            }

            other.add(mediaItem);
        }

        // LinkedHashMap iterates in insertion order, so groups come out in the order of the loaded
        // media.
        for (Map.Entry<String, List<MediaItem>> timeKeyListEntry : map.entrySet()) {
            items.add(new HeaderMediaItem(timeKeyListEntry.getKey()));
            items.addAll(timeKeyListEntry.getValue());
        }

        source.items = items;
        return new MediaListLoadedCallback(items);
    }
}
