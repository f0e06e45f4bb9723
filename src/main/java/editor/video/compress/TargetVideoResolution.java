/*
 * Target resolution option holding an output width and height, a display label and an analytics
 * value. The width and height feed the "W x H" hint in ResolutionItemClickListener, and
 * ResolutionLabelFunction reads the label. toString prints every field.
 */
package editor.video.compress;

public class TargetVideoResolution {
    public final String analyticsValue;
    public final int height;
    public final String label;
    public final int width;

    public TargetVideoResolution(int width, int height, String label, String analyticsValue) {
        this.width = width;
        this.height = height;
        this.label = label;
        this.analyticsValue = analyticsValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TargetVideoResolution{width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", label='");
        sb.append(this.label);
        sb.append('\'');
        sb.append(", analyticsValue='");
        sb.append(this.analyticsValue);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
