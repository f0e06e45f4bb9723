/*
 * Callable task that loads information about one video: call() asks the presenter's compressor for
 * the info of the stored Uri and returns it unchanged as the task result.
 */
package editor.video.compress;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class LoadVideoMetadataCallable implements Callable {
    public final CompressPresenter presenter;
    public final Uri uri;

    public LoadVideoMetadataCallable(CompressPresenter compressPresenter, Uri uri) {
        this.presenter = compressPresenter;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        CompressPresenter compressPresenter = this.presenter;
        return compressPresenter.compressor.getVideoInfo(this.uri);
    }
}
