package editor.video.compress;

import android.net.Uri;

import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;
import app.media.transcode.compress.CompressionProgressListener;

import java.util.concurrent.atomic.AtomicBoolean;

import bolts.Task;

/**
 * View model of the compress screen: loads the video's metadata, then compresses it to the chosen
 * resolution and quality in the background, posting view actions for a CompressView.
 */
public class CompressPresenter extends ResultViewModel {

    public final VideoCompressorImpl compressor;
    /**
     * True from the start of a compression until it ends.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * The loaded metadata and options; null before loading and after a failed load.
     */
    public VideoCompressState result;
    /**
     * Posts each progress value to the view.
     */
    public final CompressionProgressListener progressListener =
            percent -> stateLiveData.postValue(new FloatArgAction(percent));

    /**
     * Hands a view action straight to the observing view; main thread only.
     */
    public final Actions actions = action -> stateLiveData.setValue(action);

    public CompressPresenter(VideoCompressorImpl compressor) {
        this.compressor = compressor;
    }

    /**
     * Loads the video's metadata in the background; MetadataLoadedCallback stores and shows it.
     */
    public void getVideoInfo(Uri uri) {
        Task.callInBackground(new LoadVideoMetadataCallable(this, uri))
                .continueWith(new MetadataLoadedCallback(this));
    }

    /**
     * Starts compressing in the background; CompressFinishedCallback shows the outcome.
     */
    public void compress(OriginalVideoMetadata metadata, TargetVideoResolution resolution,
                         TargetVideoQuality quality, CompressionProgressListener listener) {
        started.set(true);
        stateLiveData.postValue(new CompressingAction());
        Task.callInBackground(new BuildVideoUriCallable(this, metadata, resolution, quality, listener))
                .continueWith(new CompressFinishedCallback(this));
    }

    public interface Actions {

        void dispatch(StateConsumer action);
    }
}
