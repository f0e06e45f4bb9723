/*
 * Undoes the last move on the activity's draw view when the history has one, then reports a button
 * Item of type "draw_undo_last"; it mirrors RedoClickListener.
 */
package app.draw.tools;

import android.content.Context;
import android.view.View;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;
import app.util.CommonHelpers;

public final class UndoClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public UndoClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Undo needs at least one move in the history.
        boolean previousStepAvailable = activity.binding.drawView.canUndo();
        // With no move to undo, the view is left alone, but the report below is still sent on
        // every click.
        if (previousStepAvailable) {
            DrawView drawView = activity.binding.drawView;
            drawView.undo();
        }
        Context context = v.getContext();
        Item item = Item.button();
        item.type = "draw_undo_last";
        CommonHelpers.executeRequest(context, item);
    }
}
