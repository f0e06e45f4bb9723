/*
 * Applies the brush settings picked in BrushAttributesDialog. It stores them in the shared
 * BrushOptions and pushes color, size and opacity into the fragment's PhotoEditor, then sets the
 * toolbar title to the draw string.
 */
package app.media.editor.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.media.editor.image.EditImageFragment;

public final class BrushAttributesListener implements BrushAttributesDialog.AttributesListener {

    public final BrushOptions brushOptions;
    public final EditImageFragment fragment;

    public BrushAttributesListener(BrushOptions brushOptions, EditImageFragment fragment) {
        this.brushOptions = brushOptions;
        this.fragment = fragment;
    }

    @Override
    public final void onAttributesChanged(BrushAttributes brushAttributes) {
        // Stored before the editor calls, so BrushOptions holds the same values the PhotoEditor is
        // given.
        brushOptions.attributes = brushAttributes;
        int color = brushAttributes.getColor();
        fragment.photoEditor.setBrushColor(color);
        float size = brushAttributes.getSize();
        fragment.photoEditor.setBrushSize(size);
        int opacityPercentage = brushAttributes.getOpacityPercentage();
        // setOpacity turns the percentage into an alpha value of 0..255
        fragment.photoEditor.setOpacity(opacityPercentage);
        // The title is set again on every change, whatever the toolbar showed before.
        fragment.getBinding().toolbar.setTitle(R.string.draw);
    }
}
