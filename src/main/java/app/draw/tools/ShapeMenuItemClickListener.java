/*
 * Handles choices in the shapes popup that ShapesClickListener opens: each known menu id selects
 * one DrawingTool on the activity's draw view and reports a menu Item with its type string.
 * Unknown ids change nothing and return false, leaving the click unhandled by this listener.
 */
package app.draw.tools;

import android.view.MenuItem;

import com.byox.drawview.enums.DrawingTool;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;
import app.util.CommonHelpers;

/**
 * Maps each shape menu id to a drawing tool and a type string; the strings do not always match the
 * ids, e.g. rectangle sends "draw_rect".
 */
public final class ShapeMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final DrawActivity activity;

    public ShapeMenuItemClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DrawActivity activity = this.activity;
        // Returning true for a recognised id marks the click as consumed; for example R.id.circle
        // selects CIRCLE and sends "draw_circle".
        switch (item.getItemId()) {
            case R.id.line:
                activity.binding.drawView.setDrawingTool(DrawingTool.LINE);
                dispatchDrawItem(activity, "draw_line");
                return true;
            case R.id.arrow:
                activity.binding.drawView.setDrawingTool(DrawingTool.ARROW);
                dispatchDrawItem(activity, "draw_arrow");
                return true;
            case R.id.pen:
                activity.binding.drawView.setDrawingTool(DrawingTool.PEN);
                dispatchDrawItem(activity, "draw_pen");
                return true;
            case R.id.circle:
                activity.binding.drawView.setDrawingTool(DrawingTool.CIRCLE);
                dispatchDrawItem(activity, "draw_circle");
                return true;
            case R.id.rectangle:
                activity.binding.drawView.setDrawingTool(DrawingTool.RECTANGLE);
                dispatchDrawItem(activity, "draw_rect");
                return true;
            case R.id.ellipse:
                activity.binding.drawView.setDrawingTool(DrawingTool.ELLIPSE);
                dispatchDrawItem(activity, "draw_ellipse");
                return true;
            // Any other id falls through here without touching the view or sending a report.
            default:
                return false;
        }
    }

    /**
     * Builds a menu-type Item, unlike the button-type Items the click listeners send, and passes
     * the activity itself as the Context for executeRequest.
     */
    private static void dispatchDrawItem(DrawActivity activity, String type) {
        Item item = Item.menuItem();
        item.type = type;
        CommonHelpers.executeRequest(activity, item);
    }
}
