package app.draw.tools;

import android.content.Context;
import android.view.View;

import com.byox.drawview.enums.DrawingMode;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;
import app.util.CommonHelpers;

/**
 * Sets the drawing mode to ERASER; the brush and shapes listeners set it back to DRAW.
 */
public final class EraserClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public EraserClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.drawView.setDrawingMode(DrawingMode.ERASER);
        Context context = v.getContext();
        Item item = Item.button();
        item.type = "draw_erase";
        CommonHelpers.executeRequest(context, item);
    }
}
