/*
 * Target quality option with a display label, a fixed percentage of the original bit rate and an
 * analytics value. By default it is not range based, and getPercentRange throws
 * UnsupportedOperationException. Callers must therefore check isPercentRangeBased first, as
 * TargetQualityItemClickListener does; CustomTargetVideoQuality overrides both.
 */
package editor.video.compress;

import com.google.common.collect.Range;

public class TargetVideoQuality {
    public final String analyticsValue;
    public final String label;
    public final int originalBitRatePercentage;

    public TargetVideoQuality(String label, int originalBitRatePercentage, String analyticsValue) {
        this.originalBitRatePercentage = originalBitRatePercentage;
        this.label = label;
        this.analyticsValue = analyticsValue;
    }

    public Range<Integer> getPercentRange() {
        throw new UnsupportedOperationException();
    }

    public boolean isPercentRangeBased() {
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TargetVideoQuality{label='");
        sb.append(this.label);
        sb.append('\'');
        sb.append(", originalBitRatePercentage=");
        sb.append(this.originalBitRatePercentage);
        sb.append(", analyticsValue='");
        sb.append(this.analyticsValue);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
