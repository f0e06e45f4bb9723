/*
 * Runs one compression as a Callable task: call() hands the stored source metadata, target
 * resolution, target quality and progress listener to the presenter's compressor, then wraps the
 * returned Uri in a SetUriAction, a state that tells the view to show the compressed video.
 */
package editor.video.compress;

import android.net.Uri;

import app.media.transcode.compress.CompressionProgressListener;

import java.util.concurrent.Callable;

public final class BuildVideoUriCallable implements Callable {
    public final CompressPresenter presenter;
    public final OriginalVideoMetadata metadata;
    public final TargetVideoResolution resolution;
    public final TargetVideoQuality quality;
    public final CompressionProgressListener progressListener;

    public BuildVideoUriCallable(CompressPresenter compressPresenter, OriginalVideoMetadata originalVideoMetadata, TargetVideoResolution targetVideoResolution, TargetVideoQuality targetVideoQuality, CompressionProgressListener compressionProgressListener) {
        this.presenter = compressPresenter;
        this.metadata = originalVideoMetadata;
        this.resolution = targetVideoResolution;
        this.quality = targetVideoQuality;
        this.progressListener = compressionProgressListener;
    }

    @Override
    public final Object call() {
        CompressPresenter compressPresenter = this.presenter;
        // The compressor is read from the presenter when the task runs, not when the task is
        // built.
        Uri uri = compressPresenter.compressor.compress(this.metadata, this.resolution, this.quality, this.progressListener);
        return new SetUriAction(uri);
    }
}
