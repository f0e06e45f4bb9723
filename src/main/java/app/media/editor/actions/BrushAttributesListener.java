package app.media.editor.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.media.editor.image.EditImageFragment;

/**
 * Stores the chosen brush attributes and pushes color, size and opacity to the editor's brush
 * view, skipping each step when no brush view exists.
 */
public final class BrushAttributesListener implements BrushAttributesDialog.AttributesListener {

    public final BrushOptions brushOptions;
    public final EditImageFragment fragment;

    public BrushAttributesListener(BrushOptions brushOptions, EditImageFragment fragment) {
        this.brushOptions = brushOptions;
        this.fragment = fragment;
    }

    @Override
    public final void onAttributesChanged(BrushAttributes brushAttributes) {
        brushOptions.attributes = brushAttributes;
        int color = brushAttributes.getColor();
        h.a.a.c_2 colorBrushView = fragment.photoEditor.e;
        if (colorBrushView != null) {
            colorBrushView.setBrushColor(color);
        }
        float size = brushAttributes.getSize();
        h.a.a.c_2 sizeBrushView = fragment.photoEditor.e;
        if (sizeBrushView != null) {
            sizeBrushView.setBrushSize(size);
        }
        // Example: 50 percent gives (int) 127.5 = 127; 100 gives 255.
        int opacityPercentage = brushAttributes.getOpacityPercentage();
        h.a.a.c_2 opacityBrushView = fragment.photoEditor.e;
        if (opacityBrushView != null) {
            // percentage to an alpha value of 0..255
            opacityBrushView.setOpacity((int) (opacityPercentage / 100.0 * 255.0));
        }
        // The toolbar title goes back to Draw after every change.
        fragment.getBinding().toolbar.setTitle(R.string.draw);
    }
}
