package app.draw.tools;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

/**
 * Copies the dialog's color, size and opacity into the draw color, width and alpha; nothing
 * else on the view is touched.
 */
public final class BrushAttributesChangeListener implements BrushAttributesDialog.AttributesListener {

    public final DrawActivity activity;

    public BrushAttributesChangeListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttributesChanged(BrushAttributes attributes) {
        activity.binding.drawView.setDrawColor(attributes.getColor());
        activity.binding.drawView.setDrawWidth(attributes.getSize());
        activity.binding.drawView.setDrawAlpha(attributes.getOpacity());
    }
}
