/*
 * Guava predicate that accepts every supported RecordingQuality except QUALITY_HIGH; QUALITY_HIGH
 * is rejected before isSupported is asked.
 */
package e.m.a.p.quality;

import com.google.common.base.Predicate;

public final class SupportedQualityFilter implements Predicate {
    public static final SupportedQualityFilter INSTANCE = new SupportedQualityFilter();

    @Override
    public final boolean apply(Object obj) {
        RecordingQuality RecordingQuality = (RecordingQuality) obj;
        return RecordingQuality != RecordingQuality.QUALITY_HIGH && RecordingQuality.isSupported();
    }
}
