package app.media.transcode.compress;

/**
 * Compresses a video into the request's destination, reporting progress to its listener.
 */
public interface Compressor {

    void compress(CompressVideoRequest request);
}
