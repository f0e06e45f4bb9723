package app.media.editor.actions;

import android.content.Context;
import android.content.DialogInterface;

import app.menu.item.Item;
import app.util.CommonHelpers;

import com.tools.screenshot.R;

/**
 * Neutral button of the exit dialog; starts the same save as the toolbar item and logs the press
 * under "save_edited_image".
 */
public final class SaveClickListener implements DialogInterface.OnClickListener {

    public final EditImageController controller;

    public SaveClickListener(EditImageController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int buttonId) {
        // Passing the toolbar's save item lets the save swap in its progress view and disable that
        // item.
        controller.saveEditedImage(controller.editImageFragment.getBinding().toolbar.getMenu().findItem(R.id.save_edited_image));
        Context context = controller.editImageFragment.requireContext();
        Item item = Item.alertDialogButton();
        item.id = "save_edited_image";
        CommonHelpers.executeRequest(context, item);
    }
}
