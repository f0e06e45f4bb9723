package transcode.engine;

import com.google.common.collect.Range;

/**
 * Options that describe further details on how to perform the transcoding.
 */
public class TranscodeOptions {

    /**
     * Source of the video to transcode.
     */
    public final MediaSource source;

    /**
     * Target of the transcoding.
     */
    public final MuxerFactory muxerFactory;

    /**
     * Whether to include video on the transcode output.
     */
    public final boolean includeVideo;

    /**
     * Whether to include audio on the transcode output.
     */
    public final boolean includeAudio;

    /**
     * Trim start in milliseconds.
     */
    public final int trimStart;

    /**
     * Trim end in milliseconds.
     */
    public final int trimEnd;

    /**
     * Starts null and is not final. It is given sample presentation times in microseconds.
     */
    public Range<Long> sampleFilter;

    public TranscodeOptions(MediaSource source, MuxerFactory muxerFactory,
                     boolean includeVideo, boolean includeAudio, int trimStart, int trimEnd) {
        this.source = source;
        this.muxerFactory = muxerFactory;
        this.includeVideo = includeVideo;
        this.includeAudio = includeAudio;
        // Values of 0 or less turn off each trim. Keep them at or below 2,147,483 ms, because they
        // are multiplied by 1000 as ints.
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
    }
}
