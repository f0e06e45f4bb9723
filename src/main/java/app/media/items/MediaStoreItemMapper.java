/*
 * Converts a MediaStore Media row into a UriMediaItem, keeping its URI and translating the
 * library's media type into the slider's own MediaType enum.
 */
package app.media.items;

import app.media.slider.UriMediaItem;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.function.Function;

import app.mediastore.Media;

public final class MediaStoreItemMapper implements Function<Media, UriMediaItem> {

    public final MediaItemsLoader owner;

    public MediaStoreItemMapper(MediaItemsLoader owner) {
        this.owner = owner;
    }

    @Override
    public UriMediaItem apply(Media media) {
        return new UriMediaItem(media.uri, toMediaKind(media.mediaType));
    }

    /**
     * Only IMAGE and VIDEO are mapped. Any other library type throws IllegalArgumentException,
     * which aborts the whole stream in MediaItemsLoader.
     */
    private app.media.slider.MediaType toMediaKind(MediaType mediaType) {
        switch (mediaType) {
            case IMAGE:
                return app.media.slider.MediaType.IMAGE;
            case VIDEO:
                return app.media.slider.MediaType.VIDEO;
            default:
                throw new IllegalArgumentException("mediaType=" + mediaType);
        }
    }
}
