package app.draw.tools;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

/**
 * Copies the dialog's color, size and opacity into j, k and l; nothing else on the view is
 * touched.
 */
public final class BrushAttributesChangeListener implements BrushAttributesDialog.AttributesListener {

    public final DrawActivity activity;

    public BrushAttributesChangeListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttributesChanged(BrushAttributes attributes) {
        activity.binding.drawView.j = attributes.getColor();
        activity.binding.drawView.k = attributes.getSize();
        activity.binding.drawView.l = attributes.getOpacity();
    }
}
