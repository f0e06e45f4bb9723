package app.draw.tools;

import android.content.Context;
import android.view.View;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;

import java.util.Objects;

public final class UndoClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public UndoClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Undo needs K of at least 0 and a non-empty J. K can drop to -1, the same value clear
        // sets.
        boolean previousStepAvailable = (activity.binding.drawView.K > -1 && activity.binding.drawView.J.size() > 0);
        if (previousStepAvailable) {
            DrawView drawView = activity.binding.drawView;
            if (drawView.K <= -1 || drawView.J.size() <= 0) {
                drawView.invalidate();
            } else {
                drawView.K--;
                drawView.L = -1;
                // Only null-checks entries 0..K; after undoing the first entry K is -1 and the
                // loop does not run.
                for (int i = 0; i < drawView.K + 1; i++) {
                    e.d.a.b.a step = drawView.J.get(i);
                    Objects.requireNonNull(step);
                }
                drawView.invalidate();
            }
        }
        // The item is sent even when nothing was undone.
        Context context = v.getContext();
        Item item = Item.button();
        item.type = "draw_undo_last";
        c.u.h_2.w(context, item);
    }
}
