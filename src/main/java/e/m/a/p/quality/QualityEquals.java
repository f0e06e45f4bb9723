package e.m.a.p.quality;

import e.f.c.a.f_2;

import java.util.Objects;

public final class QualityEquals implements f_2 {
    public final int quality;

    public QualityEquals(int quality) {
        this.quality = quality;
    }

    /**
     * Matches a quality whose numeric value equals the given one. A null element throws
     * NullPointerException rather than simply not matching.
     */
    @Override
    public final boolean apply(Object obj) {
        int quality = this.quality;
        RecordingQuality RecordingQuality = (RecordingQuality) obj;
        Objects.requireNonNull(RecordingQuality);
        return RecordingQuality.getValue() == quality;
    }
}
