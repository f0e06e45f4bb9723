/*
 * Handles the editor toolbar's undo, redo and save items. Undo and redo act directly on the
 * fragment's PhotoEditor, and save goes through EditImageController.saveEditedImage. After each of
 * these items runs, an Item with that item's own id is passed to CommonHelpers.executeRequest. Any
 * other menu item makes the method return false.
 */
package app.media.editor.actions;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.menu.item.Item;
import app.util.CommonHelpers;

import com.tools.screenshot.R;

import ja.burhanrashid52.photoeditor.PhotoEditor;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final EditImageController controller;

    public ToolbarMenuListener(EditImageController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EditImageController controller = this.controller;
        int itemId = menuItem.getItemId();
        // Starts as handled; only the final else clears it.
        boolean handled = true;
        if (itemId == R.id.redo_last_edit) {
            // restore the last undone view or brush stroke
            PhotoEditor photoEditor = controller.editImageFragment.photoEditor;
            photoEditor.redo();
            Context context = controller.editImageFragment.requireContext();
            Item item = Item.menuItem();
            item.id = "redo_last_photo_edit";
            CommonHelpers.executeRequest(context, item);
        } else if (itemId == R.id.undo_last_edit) {
            // remove the last added view or brush stroke
            PhotoEditor photoEditor = controller.editImageFragment.photoEditor;
            photoEditor.undo();
            Context context = controller.editImageFragment.requireContext();
            Item item = Item.menuItem();
            item.id = "undo_last_photo_edit";
            CommonHelpers.executeRequest(context, item);
        } else if (itemId == R.id.save_edited_image) {
            // The clicked item itself is passed in, so the spinner replaces that very menu item.
            controller.saveEditedImage(menuItem);
            Context context = controller.editImageFragment.requireContext();
            Item item = Item.menuItem();
            item.id = "save_edited_photo";
            CommonHelpers.executeRequest(context, item);
        } else {
            // Returning false leaves items not listed here to other menu handlers.
            handled = false;
        }
        return handled;
    }
}
