/*
 * Implements EmojiDialog's selection listener for an editor fragment and holds only the fragment
 * reference passed at construction.
 */
package app.media.editor.actions;

import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;

public final class EmojiSelectionListener implements EmojiDialog.EmojiSelectionListener {

    public final EditImageFragment fragment;

    public EmojiSelectionListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
