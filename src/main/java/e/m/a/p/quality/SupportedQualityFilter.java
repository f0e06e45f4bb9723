package e.m.a.p.quality;

import e.f.c.a.f_2;

public final class SupportedQualityFilter implements f_2 {
    public static final SupportedQualityFilter INSTANCE = new SupportedQualityFilter();

    /**
     * Keeps supported qualities only, and always excludes QUALITY_HIGH.
     */
    @Override
    public final boolean apply(Object obj) {
        RecordingQuality RecordingQuality = (RecordingQuality) obj;
        return RecordingQuality != RecordingQuality.QUALITY_HIGH && RecordingQuality.isSupported();
    }
}
