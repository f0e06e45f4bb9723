package e.m.a.p.recorder;

import android.media.CamcorderProfile;

import e.m.a.p.quality.RecordingQuality;

import java.util.function.Function;

/**
 * Maps a RecordingQuality to its CamcorderProfile by passing its camcorder quality constant to
 * CamcorderProfile.get, which uses the first back-facing camera.
 */
public final class CamcorderProfileFunction implements Function<RecordingQuality, CamcorderProfile> {

    public static final CamcorderProfileFunction INSTANCE = new CamcorderProfileFunction();

    @Override
    public CamcorderProfile apply(RecordingQuality videoResolution) {
        return CamcorderProfile.get(videoResolution.toCamcorderQuality());
    }
}
