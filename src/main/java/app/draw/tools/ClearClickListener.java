package app.draw.tools;

import android.content.Context;
import android.view.View;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;

public final class ClearClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public ClearClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DrawView drawView = activity.binding.drawView;
        // With a null J, nothing is reset; the view is only redrawn.
        if (drawView.J != null) {
            drawView.J.clear();
            // K and L return to -1, the state in which undo is unavailable.
            drawView.K = -1;
            drawView.L = -1;
            drawView.invalidate();
            // f is notified only when set, after the redraw is requested.
            if (drawView.f != null) drawView.f.a();
        } else {
            drawView.invalidate();
        }
        Context context = v.getContext();
        Item item = Item.button();
        item.type = "draw_clear";
        c.u.h_2.w(context, item);
    }
}
