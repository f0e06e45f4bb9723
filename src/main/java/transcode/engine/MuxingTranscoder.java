package transcode.engine;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.google.common.base.Optional;
import com.google.common.collect.Range;

import transcode.AudioNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import timber.log.Timber;

/**
 * An implementation of {@link TranscodeEngine} which uses {@link MediaExtractor}
 * and {@link android.media.MediaMuxer}.
 */
public class MuxingTranscoder implements TranscodeEngine {

    public final Context context;

    public MuxingTranscoder(Context context) {
        this.context = context;
    }

    /**
     * True if {@link MediaExtractor#getSampleTrackIndex()} corresponds to an actual track
     * AND if the sample's presentation time should be taken into account.
     * @param muxerTrackIndex Track in the muxer corresponding to the sample being read.
     * @param presentationTimeUs Presentation time of the sample from the extractor.
     * @param options Transcode options.
     * @return True if the sample and data belongs to a valid track.
     */
    public final boolean shouldWriteSample(Integer muxerTrackIndex, long presentationTimeUs,
                                      TranscodeOptions options) {

        // Samples from tracks that were not selected have no muxer index and are never written.
        if(muxerTrackIndex == null)
            return false;

        // Skip samples rejected by the sample filter, if one is set.
        Range<Long> sampleFilter = Optional.fromNullable(options.sampleFilter).isPresent()
                ? Optional.fromNullable(options.sampleFilter).get()
                : null;
        // A filter result of true drops the sample.
        return sampleFilter == null || !sampleFilter.contains(presentationTimeUs);
    }

    /**
     * Transcode the contents of the input {@link MediaExtractor} to the
     * {@link MediaMuxer} created by the options.
     *
     * @param extractor {@link MediaExtractor} currently pointing to the source video whose tracks we want to transcode.
     * @param options Additional details of the transcoding.
     */
    public final void transcode(MediaExtractor extractor, TranscodeOptions options) throws IOException {

        // Set up MediaMuxer for transcoding.
        int numTracks = extractor.getTrackCount();
        // Created before the track loop because addTrack must run before the muxer is started.
        MediaMuxer muxer = options.muxerFactory.createMuxer();
        try {

        Map<Integer, Integer> indexMap = new HashMap<>(numTracks);
        // -1 means no selected track has reported KEY_MAX_INPUT_SIZE yet. The largest reported
        // size wins.
        int bufferSize = -1;
        boolean audioRequestedAndAvailable = false;
        for(int i = 0 ; i < numTracks ; i++){
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            boolean selectTrack = false;

            // A track whose format has no MIME type is never selected.
            if(mime != null && mime.startsWith("audio/") && options.includeAudio) {
                selectTrack = true;
                audioRequestedAndAvailable = true;
            } else if(mime != null && mime.startsWith("video/") && options.includeVideo) {
                selectTrack = true;
            }

            if(selectTrack){
                extractor.selectTrack(i);
                // Extractor and muxer indexes can differ, so indexMap translates each sample's
                // track. For example, source track 2 may become muxer track 0.
                int dstIndex = muxer.addTrack(format);
                indexMap.put(i, dstIndex);

                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    int newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                    bufferSize = newSize > bufferSize ? newSize : bufferSize;
                }
            }
        }

        // Only audio-only requests fail when no audio exists. A request that includes video
        // proceeds without audio.
        if(options.includeAudio && !options.includeVideo && !audioRequestedAndAvailable)
            throw new AudioNotFoundException();

        // Falls back to 1 MiB (1,048,576 bytes) when no selected track gives a maximum input size,
        // including when nothing was selected.
        if(bufferSize < 0)
            bufferSize = 1024 * 1024;

        // The orientation hint has to be set before muxer.start(), so rotation is read here.
        Optional<String> rotationResult = options.source.getRotation(context);
        String rotation = rotationResult.orNull();
        if(rotation != null) {
            // The value must parse as an integer. Negative values leave the orientation unset.
            int orientation = Integer.parseInt(rotation);
            if(orientation >= 0)
                muxer.setOrientationHint(orientation);
        }

        if(options.trimStart > 0) {
            // Converts milliseconds to microseconds, so 1500 becomes 1,500,000. Seeking to the
            // closest sync sample can land before or after trimStart.
            extractor.seekTo(options.trimStart * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }

        // One buffer is reused for every sample, so it must hold the largest sample.
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        boolean sawEOS = false;
            muxer.start();
            while(!sawEOS) {

                // readSampleData writes from offset 0, so the offset is reset on every pass.
                bufferInfo.offset = 0;
                bufferInfo.size = extractor.readSampleData(buffer, bufferInfo.offset);

                // A negative size means no samples remain. The size is zeroed and nothing is
                // written.
                if (bufferInfo.size < 0){
                    Timber.d("Saw input EOS.");
                    sawEOS = true;
                    bufferInfo.size = 0;
                }
                else {
                    bufferInfo.presentationTimeUs = extractor.getSampleTime();
                    // Stops at the first sample of any track past trimEnd. With trimEnd 5000, a
                    // sample at exactly 5,000,000 us is still written.
                    if(options.trimEnd > 0 && bufferInfo.presentationTimeUs > (options.trimEnd * 1000)) {
                        Timber.d("The current sample is over the trim end time.");
                        sawEOS = true;
                    } else {
                        bufferInfo.flags = extractor.getSampleFlags();
                        int trackIndex = extractor.getSampleTrackIndex();


                        Integer muxerTrackIndex = indexMap.get(trackIndex);

                        if (shouldWriteSample(muxerTrackIndex, bufferInfo.presentationTimeUs, options)) {
                            muxer.writeSampleData(muxerTrackIndex, buffer, bufferInfo);
                        }
                        // Advances even when a sample is filtered out, so skipped samples cannot
                        // stall the loop.
                        extractor.advance();
                    }
                }
            }
            // Runs only when the loop ends normally.
            muxer.stop();
        } catch (IllegalStateException e) {
            Timber.w(e, "The source video file is malformed");
            throw e;
        } finally {
            // Runs on every path, including after a failed stop.
            muxer.release();
        }
    }
}
