package app.media.editor.actions;

import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EditOption;
import com.tools.screenshot.media.editor.image.TextAttributes;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;

/**
 * The text tool: opens the text dialog with the attributes chosen last, which the dialog's OK
 * keeps here.
 */
public class TextOptions extends EditOption {

    public TextAttributes attributes = TextAttributes.withDefaultValues();

    @Override
    public void onSelected(EditImageFragment fragment) {
        TextAttributesDialog dialog = new TextAttributesDialog();
        dialog.attributes = attributes;
        dialog.listener = new TextAttributesListener(this, fragment);
        dialog.show(fragment.getChildFragmentManager(), "text_attributes");
    }
}
