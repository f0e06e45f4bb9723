package app.media.transcode.compress;

/**
 * Callback for compression progress, reported as a float percent.
 */
public interface CompressionProgressListener {

    void onProgress(float percent);
}
