/*
 * Pairs the source video's metadata with the resolution and quality options a user can pick from
 * for it.
 */
package editor.video.compress;

public class VideoCompressState {
    public final OriginalVideoMetadata metadata;
    public final VideoOptionsHolder options;

    public VideoCompressState(OriginalVideoMetadata originalVideoMetadata, VideoOptionsHolder videoOptionsHolder) {
        this.metadata = originalVideoMetadata;
        this.options = videoOptionsHolder;
    }
}
