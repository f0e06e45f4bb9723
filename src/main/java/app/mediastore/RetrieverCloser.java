/*
 * Frees a MediaMetadataRetriever after use, choosing the call that the running Android version
 * supports.
 */
package app.mediastore;

import android.media.MediaMetadataRetriever;

import app.AndroidUtils;

import java.util.function.Consumer;

import timber.log.Timber;

public final class RetrieverCloser implements Consumer<MediaMetadataRetriever> {

    public static final RetrieverCloser INSTANCE = new RetrieverCloser();

    @Override
    public void accept(MediaMetadataRetriever retriever) {
        // close() is only available from Android Q, so older versions use release().
        if (AndroidUtils.isQOrAbove()) {
            // Errors during cleanup are logged and swallowed, so releasing the retriever never
            // throws to the caller.
            try {
                retriever.close();
            } catch (Exception e) {
                Timber.e(e);
            }
        } else {
            try {
                retriever.release();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
