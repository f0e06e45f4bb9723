package app.media.editor.actions;

import android.content.Context;
import android.content.DialogInterface;

import app.menu.item.Item;

/**
 * Discard choice of the exit dialog: finishes the host activity without saving and logs
 * "exit_photo_editor".
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final EditImageController controller;

    public ExitDialogListener(EditImageController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int buttonId) {
        controller.editImageFragment.X1().finish();
        Context context = controller.editImageFragment.Z1();
        Item item = Item.alertDialogButton();
        item.id = "exit_photo_editor";
        c.u.h_2.w(context, item);
    }
}
