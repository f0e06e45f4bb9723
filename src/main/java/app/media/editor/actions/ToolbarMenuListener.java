package app.media.editor.actions;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.menu.item.Item;

import com.tools.screenshot.R;

import java.util.List;

/**
 * Handles undo, redo and save from the editor toolbar and logs each one under its own id; any
 * other item returns false so it falls through.
 */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final EditImageController controller;

    public ToolbarMenuListener(EditImageController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EditImageController controller = this.controller;
        int itemId = menuItem.getItemId();
        boolean handled = true;
        if (itemId == R.id.redo_last_edit) {
            // restore the last undone view or brush stroke
            h.a.a.o_2 photoEditor = controller.editImageFragment.photoEditor;
            // With nothing in the redo list, only the log event is sent.
            if (photoEditor.g.size() > 0) {
                List<View> redoViews = photoEditor.g;
                View view = redoViews.get(redoViews.size() - 1);
                // A brush entry is not re-added as a view; one stroke moves from the undone stack
                // back to the drawn stack and the brush view redraws.
                if (view instanceof h.a.a.c_2) {
                    h.a.a.c_2 brushView = photoEditor.e;
                    if (brushView != null) {
                        if (!brushView.j.empty()) {
                            brushView.i.push(brushView.j.pop());
                            brushView.invalidate();
                        }
                        h.a.a.d_2 brushListener = brushView.q;
                        if (brushListener != null) {
                            ((h.a.a.o_2) brushListener).f(brushView);
                        }
                        brushView.j.empty();
                    }
                } else {
                    // A plain view leaves the redo list, is re-attached to the container and
                    // appended to the added list, so a later undo finds it again.
                    List<View> views = photoEditor.g;
                    views.remove(views.size() - 1);
                    photoEditor.c.addView(view);
                    photoEditor.f.add(view);
                    view.getTag();
                    photoEditor.g.size();
                }
            } else {
                photoEditor.g.size();
            }
            Context context = controller.editImageFragment.Z1();
            Item item = Item.menuItem();
            item.id = "redo_last_photo_edit";
            c.u.h_2.w(context, item);
        } else if (itemId == R.id.undo_last_edit) {
            // remove the last added view or brush stroke
            h.a.a.o_2 photoEditor = controller.editImageFragment.photoEditor;
            // Undo mirrors redo: with an empty added list, only the log event is sent.
            if (photoEditor.f.size() > 0) {
                List<View> addedViews = photoEditor.f;
                View view = addedViews.get(addedViews.size() - 1);
                if (view instanceof h.a.a.c_2) {
                    h.a.a.c_2 brushView = photoEditor.e;
                    if (brushView != null) {
                        // One stroke moves from the drawn stack to the undone stack; the brush
                        // listener then moves the last added view to the redo list.
                        if (!brushView.i.empty()) {
                            brushView.j.push(brushView.i.pop());
                            brushView.invalidate();
                        }
                        h.a.a.d_2 brushListener = brushView.q;
                        if (brushListener != null) {
                            h.a.a.o_2 listenerEditor = (h.a.a.o_2) brushListener;
                            if (listenerEditor.f.size() > 0) {
                                List<View> listenerViews = listenerEditor.f;
                                View removedView = listenerViews.remove(listenerViews.size() - 1);
                                // Brush views stay attached; only other views are detached from
                                // the container.
                                if (!(removedView instanceof h.a.a.c_2)) {
                                    listenerEditor.c.removeView(removedView);
                                }
                                listenerEditor.g.add(removedView);
                            }
                        }
                        brushView.i.empty();
                    }
                } else {
                    // The view leaves the added list, is detached, then goes to the redo list, so
                    // redo restores that same view.
                    List<View> views = photoEditor.f;
                    views.remove(views.size() - 1);
                    photoEditor.c.removeView(view);
                    photoEditor.g.add(view);
                    photoEditor.f.size();
                }
            } else {
                photoEditor.f.size();
            }
            Context context = controller.editImageFragment.Z1();
            Item item = Item.menuItem();
            item.id = "undo_last_photo_edit";
            c.u.h_2.w(context, item);
        } else if (itemId == R.id.save_edited_image) {
            // Same save path as the exit dialog's save button.
            controller.saveEditedImage(menuItem);
            Context context = controller.editImageFragment.Z1();
            Item item = Item.menuItem();
            item.id = "save_edited_photo";
            c.u.h_2.w(context, item);
        } else {
            handled = false;
        }
        return handled;
    }
}
