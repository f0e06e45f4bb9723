/*
 * Implements TextAttributesDialog's listener and holds the shared TextOptions and the editor
 * fragment it was created for.
 */
package app.media.editor.actions;

import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;

public final class TextAttributesListener implements TextAttributesDialog.AttributesListener {

    public final TextOptions textOptions;
    public final EditImageFragment fragment;

    public TextAttributesListener(TextOptions textOptions, EditImageFragment fragment) {
        this.textOptions = textOptions;
        this.fragment = fragment;
    }
}
