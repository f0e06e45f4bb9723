/*
 * Guava predicate that matches a RecordingQuality whose getValue equals the stored number; a null
 * input throws NullPointerException instead of returning false.
 */
package e.m.a.p.quality;

import com.google.common.base.Predicate;

import java.util.Objects;

public final class QualityEquals implements Predicate {
    public final int quality;

    public QualityEquals(int quality) {
        this.quality = quality;
    }

    @Override
    public final boolean apply(Object obj) {
        int quality = this.quality;
        RecordingQuality RecordingQuality = (RecordingQuality) obj;
        Objects.requireNonNull(RecordingQuality);
        return RecordingQuality.getValue() == quality;
    }
}
