package app.media.transcode.metadata;

import android.content.Context;
import android.media.MediaMetadataRetriever;

/**
 * An extractor using the MediaMetadataRetriever.
 * This extractor will grab width, height, and bitrate if requested.
 */
public class RetrieverMetadataExtractor implements MetadataExtractor {

    public final Context context;

    public RetrieverMetadataExtractor(Context context) {
        this.context = context;
    }

    @Override
    public VideoMetadata extract(MetadataRequest metadataRequest) {
        try {
            // A fresh retriever per call, released in finally even when parsing throws.
            var retriever = new MediaMetadataRetriever();
            try {
                return readMetadata(metadataRequest, retriever);
            } finally {
                retriever.release();
            }
        } catch (Throwable $ex) {
            // Checked exceptions from the retriever propagate unwrapped and undeclared.
            throw rethrow($ex);
        }
    }

    /**
     * Does not release the retriever; whoever passes it in must.
     */
    public final VideoMetadata readMetadata(MetadataRequest metadataRequest, MediaMetadataRetriever retriever) {
        retriever.setDataSource(context,  metadataRequest.source.uri);

        var metadata = new VideoMetadata();

        if (metadataRequest.wantBitrate) {
            var bitRateString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            // Integer.parseInt throws NumberFormatException when the key is missing (null) or not
            // numeric.
            metadata.bitrate = Integer.parseInt(bitRateString);
        }

        if (metadataRequest.wantHeight) {
            var videoHeightString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            metadata.height = Integer.parseInt(videoHeightString);
        }

        if (metadataRequest.wantWidth) {
            var videoWidthString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            metadata.width = Integer.parseInt(videoWidthString);
        }

        return metadata;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
