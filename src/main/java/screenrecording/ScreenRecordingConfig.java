/*
 * Settings for one recording. Density, candidate video sizes, the audio switch and the output
 * location are fixed at construction. Encoder, bit rate, frame rate and audio format fields start
 * with defaults and stay mutable, so CamcorderProfileConsumer can overwrite them in place.
 */
package screenrecording;

import android.media.MediaRecorder;
import android.util.Size;

import java.util.Collection;

public class ScreenRecordingConfig {

    public int videoEncoder = MediaRecorder.VideoEncoder.H264;

    /**
     * In bits per second; 6000000 is 6 Mbit/s.
     */
    public int videoBitRate = 6000000;

    public int videoFrameRate = 30;
    public final int densityDpi;
    /**
     * getVideoSize uses only the first element in iteration order.
     */
    public final Collection<Size> videoSizes;

    public final boolean recordAudio;
    public int audioEncoder = MediaRecorder.AudioEncoder.AMR_NB;
    public int audioChannelCount = 1;
    public int audioBitRate = 16;
    /**
     * In hertz.
     */
    public int audioSampleRate = 44100;
    public final ScreenRecordingLocation location;

    public ScreenRecordingConfig(
            int densityDpi,
            Collection<Size> videoSize,
            boolean recordAudio,
            ScreenRecordingLocation location) {
        this.densityDpi = densityDpi;
        this.videoSizes = videoSize;
        this.recordAudio = recordAudio;
        this.location = location;
    }

    @Override
    public String toString() {
        // Some labels differ from the field names: videoSize, videoFramesPerSecond,
        // audioSamplingRate and screenRecordingLocation.
        return "ScreenRecordingConfig{"
                + "densityDpi="
                + densityDpi
                + ", videoSize="
                + videoSizes
                + ", videoEncoder="
                + videoEncoder
                + ", videoBitRate="
                + videoBitRate
                + ", videoFramesPerSecond="
                + videoFrameRate
                + ", recordAudio="
                + recordAudio
                + ", audioEncoder="
                + audioEncoder
                + ", audioChannelCount="
                + audioChannelCount
                + ", audioBitRate="
                + audioBitRate
                + ", audioSamplingRate="
                + audioSampleRate
                + ", screenRecordingLocation="
                + location
                + '}';
    }

    /**
     * An empty collection throws NoSuchElementException; for a collection without a fixed order,
     * which size comes first is not fixed.
     */
    public Size getVideoSize() {
        return this.videoSizes.iterator().next();
    }
}
