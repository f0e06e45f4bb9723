/*
 * Media source backed by a content Uri: rotation metadata is read with a short-lived
 * MediaMetadataRetriever, and the Uri is handed to a MediaExtractor on request. Rotation lookup
 * reports failures as an absent value instead of throwing, while extractor setup wraps IOException
 * in a RuntimeException.
 */
package transcode.engine;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.common.base.Optional;

import java.io.IOException;
import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class UriMediaSource implements MediaSource {

    public final Uri uri;

    public UriMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Optional<String> getRotation(Context context) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            // The rotation comes back as a string, or null when the key is missing, which becomes
            // absent.
            String result = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return Optional.fromNullable(result);
        } catch (Throwable error) {
            Timber.e(error);
            return Optional.fromNullable(null);
        } finally {
            // Released on every path, including the error path.
            retriever.release();
        }
    }

    @Override
    public void setDataSource(Context context, MediaExtractor mediaExtractor) {
        try {
            mediaExtractor.setDataSource(context, uri, null);
        } catch (IOException e) {
            throw new RuntimeException(String.format("Setting uri=%s as data source failed!", uri), e);
        }
    }
}
