/*
 * Redoes the last undone move on the activity's draw view when there is one, then reports a button
 * Item of type "draw_redo_last"; UndoClickListener follows the same pattern for undo.
 */
package app.draw.tools;

import android.content.Context;
import android.view.View;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;
import app.util.CommonHelpers;

public final class RedoClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public RedoClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DrawActivity activity = this.activity;
        // A redo exists only while an undone move is left in the history.
        boolean nextStepAvailable = activity.binding.drawView.canRedo();
        // Checking canRedo first makes a click with nothing to redo a no-op on the view, while the
        // report below still runs.
        if (nextStepAvailable) {
            DrawView drawView = activity.binding.drawView;
            drawView.redo();
        }
        Context context = v.getContext();
        Item item = Item.button();
        item.type = "draw_redo_last";
        CommonHelpers.executeRequest(context, item);
    }
}
