/*
 * Opens the brush settings dialog for the activity's draw view, seeded with the view's current
 * paint parameters. A BrushAttributesChangeListener is attached so the values chosen in the dialog
 * flow back into the same view. Each click also sends a button Item of type "draw_brush_attrs"
 * through CommonHelpers.executeRequest.
 */
package app.draw.tools;

import android.content.Context;
import android.view.View;

import com.byox.drawview.enums.DrawingMode;
import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;
import app.util.CommonHelpers;

public final class BrushAttributesClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public BrushAttributesClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DrawActivity activity = this.activity;
        // The mode is set back to DRAW first, so an earlier ERASER choice does not stay active.
        activity.binding.drawView.setDrawingMode(DrawingMode.DRAW);
        BrushAttributesDialog dialog = new BrushAttributesDialog();
        // Seeding from the current paint params makes the dialog start from the color, size and
        // opacity now in use.
        dialog.attributes = BrushAttributes.of(activity.binding.drawView.getCurrentPaintParams());
        dialog.attributesListener = new BrushAttributesChangeListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "brush_attributes");
        Context context = v.getContext();
        Item item = Item.button();
        item.type = "draw_brush_attrs";
        CommonHelpers.executeRequest(context, item);
    }
}
