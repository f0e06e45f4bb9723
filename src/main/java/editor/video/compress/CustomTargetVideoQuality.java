/*
 * Quality option chosen within a percent range rather than at a fixed percentage: it reports
 * itself as range based and returns that range, while the base fixed percentage is set to zero and
 * the analytics value to "custom".
 */
package editor.video.compress;

import com.google.common.collect.Range;

public class CustomTargetVideoQuality extends TargetVideoQuality {
    public final Range<Integer> percentRange;

    public CustomTargetVideoQuality(String label, Range<Integer> percentRange) {
        super(label, 0, "custom");
        this.percentRange = percentRange;
    }

    @Override
    public Range<Integer> getPercentRange() {
        return this.percentRange;
    }

    @Override
    public boolean isPercentRangeBased() {
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CustomTargetVideoQuality{percentRange=");
        sb.append(this.percentRange);
        sb.append('}');
        return sb.toString();
    }
}
