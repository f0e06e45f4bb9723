/*
 * A Function that points a caller-supplied retriever at one Uri and reads the video rotation
 * metadata.
 */
package app.mediastore;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class RotationExtractor implements Function<MediaMetadataRetriever, Optional<String>> {

    public final Context context;
    public final Uri uri;

    public RotationExtractor(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Optional<String> apply(MediaMetadataRetriever retriever) {
        retriever.setDataSource(context, uri);
        // The value stays a string, for example "90", and is empty when the source has no rotation
        // entry. Failures in setDataSource propagate to the caller.
        return Optional.ofNullable(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
    }
}
