package app.media.transcode.metadata;

/**
 * A video metadata extractor. Fields that were not asked for are left at zero.
 */
public interface MetadataExtractor {

    /**
     * Extracts the requested metadata fields for a video.
     */
    VideoMetadata extract(MetadataRequest metadataRequest);
}
