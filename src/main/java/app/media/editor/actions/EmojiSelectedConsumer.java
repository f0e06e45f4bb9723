/*
 * Adds the chosen emoji to the editing fragment's photo editor, sets the toolbar title, and sends
 * an "emoji" item request for the choice.
 */
package app.media.editor.actions;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;

import app.menu.item.Item;
import app.util.CommonHelpers;

import java.util.function.Consumer;
import timber.log.Timber;

public final class EmojiSelectedConsumer implements Consumer {
    public final EmojiDialog dialog;
    public final View anchor;

    public EmojiSelectedConsumer(EmojiDialog dialog, View anchor) {
        this.dialog = dialog;
        this.anchor = anchor;
    }

    @Override
    public final void accept(Object emoji) {
        EmojiDialog sequenceEmojiDialog = dialog;
        View selectedEmojiView = anchor;
        String emojiString = ((ImageUriHolder) emoji).imageUri;
        // The cast throws if the listener is of another type; EmojiClickListener builds this
        // consumer only when the listener is non-null.
        EditImageFragment fragment = ((EmojiSelectionListener) sequenceEmojiDialog.listener).fragment;
        try {
            fragment.photoEditor.addEmoji(emojiString);
            fragment.getBinding().toolbar.setTitle(R.string.stickers);
        } catch (Throwable throwable) {
            Timber.e(throwable, "Failed to add emoji=%s", new Object[]{emojiString});
        }
        Context context = selectedEmojiView.getContext();
        Item item = new Item();
        item.type = "emoji";
        // The id is the emoji string itself.
        item.id = emojiString;
        CommonHelpers.executeRequest(context, item);
    }
}
