/*
 * Guava function that casts its input to RecordingQuality and returns it unchanged; one shared
 * INSTANCE serves every caller.
 */
package e.m.a.p.quality;

import com.google.common.base.Function;

public final class QualityIdentityFunction implements Function {
    public static final QualityIdentityFunction INSTANCE = new QualityIdentityFunction();

    @Override
    public final Object apply(Object obj) {
        RecordingQuality quality = (RecordingQuality) obj;
        RecordingQuality high = RecordingQuality.QUALITY_HIGH;
        return quality;
    }
}
