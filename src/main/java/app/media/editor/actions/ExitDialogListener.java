/*
 * Handles the exit dialog's confirm button: it finishes the hosting activity, then passes an Item
 * with id "exit_photo_editor" to CommonHelpers.executeRequest.
 */
package app.media.editor.actions;

import android.content.Context;
import android.content.DialogInterface;

import app.menu.item.Item;
import app.util.CommonHelpers;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final EditImageController controller;

    public ExitDialogListener(EditImageController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int buttonId) {
        // finish() only schedules the close, so the fragment still has its context for the request
        // below.
        controller.editImageFragment.requireActivity().finish();
        Context context = controller.editImageFragment.requireContext();
        Item item = Item.alertDialogButton();
        item.id = "exit_photo_editor";
        CommonHelpers.executeRequest(context, item);
    }
}
