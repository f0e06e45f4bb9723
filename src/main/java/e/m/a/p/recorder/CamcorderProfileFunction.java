package e.m.a.p.recorder;

import android.media.CamcorderProfile;

import app.main.capture.recording.quality.VideoResolution;

import java.util.function.Function;

public final class CamcorderProfileFunction implements Function<VideoResolution, CamcorderProfile> {

    public static final CamcorderProfileFunction INSTANCE = new CamcorderProfileFunction();

    @Override
    public CamcorderProfile apply(VideoResolution videoResolution) {
        // The one-argument CamcorderProfile.get reads the profile of the first back-facing camera.
        return CamcorderProfile.get(videoResolution.toCamcorderQuality());
    }
}
