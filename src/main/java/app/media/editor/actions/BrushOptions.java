package app.media.editor.actions;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EditOption;

/**
 * The draw tool: turns on brush drawing and opens the brush dialog with the attributes chosen
 * last, which BrushAttributesListener keeps here.
 */
public class BrushOptions extends EditOption {

    public BrushAttributes attributes = BrushAttributes.withDefaultValues();

    @Override
    public void onSelected(EditImageFragment fragment) {
        fragment.photoEditor.setBrushDrawingMode(true);
        BrushAttributesDialog dialog = new BrushAttributesDialog();
        dialog.attributes = attributes;
        dialog.attributesListener = new BrushAttributesListener(this, fragment);
        dialog.show(fragment.getChildFragmentManager(), "brush_attributes");
    }
}
