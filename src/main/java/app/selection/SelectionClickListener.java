/*
 * Forwards item clicks to the wrapped listener only while the adapter's tracker has an empty
 * selection, so taps made while items are selected do nothing here.
 */
package app.selection;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final SelectionAdapter adapter;
    public final View.OnClickListener clickListener;

    public SelectionClickListener(SelectionAdapter adapter, View.OnClickListener clickListener) {
        this.adapter = adapter;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are passed on only while nothing is selected.
        if (!(!adapter.tracker.getSelection().isEmpty())) {
            clickListener.onClick(view);
        }
    }
}
