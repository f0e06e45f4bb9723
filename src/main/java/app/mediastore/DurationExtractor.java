/*
 * A Function that points a caller-supplied MediaMetadataRetriever at one Uri and reads the item's
 * duration.
 */
package app.mediastore;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class DurationExtractor implements Function<MediaMetadataRetriever, Long> {

    public final Context context;
    public final Uri uri;

    public DurationExtractor(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Long apply(MediaMetadataRetriever mediaMetadataRetriever) {
        mediaMetadataRetriever.setDataSource(context, uri);
        // The duration comes back as a decimal string of milliseconds, or null when absent. Null
        // becomes 0, and a non-numeric string throws NumberFormatException.
        return Optional.ofNullable(mediaMetadataRetriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
                .map(Long::parseLong).orElse(0L);
    }
}
