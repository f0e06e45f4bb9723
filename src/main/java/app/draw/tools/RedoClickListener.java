package app.draw.tools;

import android.content.Context;
import android.view.View;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.menu.item.Item;

import java.util.Objects;

public final class RedoClickListener implements View.OnClickListener {

    public final DrawActivity activity;

    public RedoClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DrawActivity activity = this.activity;
        // A redo exists only while K is below J's last index. With 3 entries, K must be 1 or less
        // and ends at most at 2.
        boolean nextStepAvailable = (activity.binding.drawView.K < activity.binding.drawView.J.size() - 1);
        if (nextStepAvailable) {
            DrawView drawView = activity.binding.drawView;
            if (drawView.K > drawView.J.size() - 1) {
                drawView.invalidate();
            } else {
                drawView.K++;
                // L goes back to -1, as in undo and clear.
                drawView.L = -1;
                // Only null-checks entries 0..K; a null entry throws NullPointerException.
                for (int i = 0; i < drawView.K + 1; i++) {
                    e.d.a.b.a step = drawView.J.get(i);
                    Objects.requireNonNull(step);
                }
                drawView.invalidate();
            }
        }
        // The item is sent even when nothing was redone.
        Context context = v.getContext();
        Item item = Item.button();
        item.type = "draw_redo_last";
        c.u.h_2.w(context, item);
    }
}
