// Stand-in for the vendored yrom ScreenRecorder's VideoEncodeConfig (net.yrom.screenrecorder; its
// source is not in this tree): the video settings of a recording.
package net.yrom.screenrecorder;

import android.media.MediaCodecInfo;

public class VideoEncodeConfig {

    final int width;
    final int height;
    final int bitrate;
    final int framerate;
    final int iframeInterval;
    final String codecName;
    final String mimeType;
    final MediaCodecInfo.CodecProfileLevel codecProfileLevel;

    public VideoEncodeConfig(int width, int height, int bitrate, int framerate, int iframeInterval,
            String codecName, String mimeType, MediaCodecInfo.CodecProfileLevel codecProfileLevel) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.framerate = framerate;
        this.iframeInterval = iframeInterval;
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.codecProfileLevel = codecProfileLevel;
    }

    @Override
    public String toString() {
        return "VideoEncodeConfig{" + width + "x" + height + ", bitrate=" + bitrate + ", framerate=" + framerate
                + ", iframeInterval=" + iframeInterval + ", codecName=" + codecName + ", mimeType=" + mimeType + "}";
    }
}
