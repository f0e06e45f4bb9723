/*
 * Background job that deletes a media-store entry through the trimmer's repository. VideoTrimmer
 * schedules it when a trim fails, so the output entry it inserted is removed.
 */
package app.editor.trim;

import android.net.Uri;

import java.util.concurrent.Callable;

import app.mediastore.DeleteMediaRequest;

public final class TrimCleanupCallable implements Callable {

    public final VideoTrimmer trimmer;
    public final Uri uri;

    public TrimCleanupCallable(VideoTrimmer trimmer, Uri uri) {
        this.trimmer = trimmer;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        VideoTrimmer videoTrimmer = trimmer;
        Uri uri = this.uri;
        // Returns the result of delete, which VideoTrimmer discards.
        return videoTrimmer.mediaProvider.delete(new DeleteMediaRequest(uri));
    }
}
