package editor.video.compress;

/**
 * Quality picked as a percentage inside a range; its fixed percentage is 0 and its analytics value
 * "custom".
 */
public class CustomTargetVideoQuality extends TargetVideoQuality {
    public final e.f.c.b.p<Integer> percentRange;

    public CustomTargetVideoQuality(String label, e.f.c.b.p<Integer> percentRange) {
        super(label, 0, "custom");
        this.percentRange = percentRange;
    }

    @Override
    public e.f.c.b.p<Integer> getPercentRange() {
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
