package app.media.transcode.compress;

/**
 * Marker interface; declares no operations, so implementations add their own.
 */
public interface Compressor {
}
