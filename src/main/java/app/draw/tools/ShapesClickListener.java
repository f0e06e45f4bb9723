/*
 * Opens the shapes popup from the shapes button. It puts the draw view back in DRAW mode, shows
 * the draw_view_shapes menu anchored at the clicked view, and routes menu choices to a new
 * ShapeMenuItemClickListener. It then reports a button Item of type "draw_shapes".
 */
package app.draw.tools;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.byox.drawview.enums.DrawingMode;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;
import app.util.CommonHelpers;
import popup.menu.MenuItemClickListenerAdapter;
import popup.menu.PopupMenuPresenter;

public final class ShapesClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public ShapesClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DrawActivity activity = this.activity;
        // The drawing mode returns to DRAW, as in the brush listener, leaving eraser mode.
        activity.binding.drawView.setDrawingMode(DrawingMode.DRAW);
        PopupMenuPresenter presenter = new PopupMenuPresenter(R.menu.draw_view_shapes);
        ShapeMenuItemClickListener callback = new ShapeMenuItemClickListener(activity);
        // The adapter gets the presenter as well as the callback, and menu clicks reach
        // ShapeMenuItemClickListener only through this adapter.
        presenter.callback = new MenuItemClickListenerAdapter(presenter, callback);
        // The second argument is the materialIcon color, resolved from the clicked view's context.
        presenter.showPopup(v, ContextCompat.getColor(v.getContext(), R.color.materialIcon));
        Context context = v.getContext();
        Item button = Item.button();
        button.type = "draw_shapes";
        CommonHelpers.executeRequest(context, button);
    }
}
