/*
 * Handles the clear button by restarting the drawing on the activity's draw view, then reports a
 * button Item of type "draw_clear" through CommonHelpers.executeRequest.
 */
package app.draw.tools;

import android.content.Context;
import android.view.View;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;
import app.util.CommonHelpers;

public final class ClearClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public ClearClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DrawView drawView = activity.binding.drawView;
        // Clears the move history, so undo is unavailable afterwards, and redraws the view.
        drawView.restartDrawing();
        // The report is sent on every click, whatever the draw view held before the clear.
        Context context = v.getContext();
        Item item = Item.button();
        item.type = "draw_clear";
        CommonHelpers.executeRequest(context, item);
    }
}
