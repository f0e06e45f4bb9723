/*
 * Handles a tap in the emoji picker. When the dialog has a listener, it finds the adapter item for
 * the tapped view in the binding's recycler view and passes that item to EmojiSelectedConsumer.
 */
package app.media.editor.actions;

import android.view.View;

import app.binding.EmojiDialogBinding;
import com.tools.screenshot.media.editor.image.EmojiDialog;

public final class EmojiClickListener implements View.OnClickListener {

    public final EmojiDialog dialog;
    public final EmojiDialogBinding picker;

    public EmojiClickListener(EmojiDialog dialog, EmojiDialogBinding picker) {
        this.dialog = dialog;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        EmojiDialog emojiDialog = dialog;
        EmojiDialogBinding emojiDialogBinding = picker;
        if (emojiDialog.listener != null) {
            emojiDialog.emojiAdapter
                    .getItemForView(view, emojiDialogBinding.recyclerView)
                    .ifPresent(new EmojiSelectedConsumer(emojiDialog, view));
        }
        // Runs whether or not a listener was set or an item was found, so every tap closes the
        // dialog.
        emojiDialog.dismiss();
    }
}
