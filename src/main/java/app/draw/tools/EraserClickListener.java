package app.draw.tools;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;

/**
 * Sets G to ERASER; the brush and shapes listeners set it back to DRAW.
 */
public final class EraserClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public EraserClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.drawView.G = e.d.a.c.a.ERASER;
        Context context = v.getContext();
        Item item = Item.button();
        item.type = "draw_erase";
        c.u.h_2.w(context, item);
    }
}
