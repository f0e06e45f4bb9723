package e.m.a.p.quality;

import e.f.c.a.b_2;

public final class QualityIdentityFunction implements b_2 {
    public static final QualityIdentityFunction INSTANCE = new QualityIdentityFunction();

    /**
     * Returns the quality unchanged; the input is only cast.
     */
    @Override
    public final Object apply(Object obj) {
        RecordingQuality quality = (RecordingQuality) obj;
        RecordingQuality high = RecordingQuality.QUALITY_HIGH;
        return quality;
    }
}
