/*
 * Maps a tap on a filter row to its FilterData, through the panel's adapter and the fragment's
 * recycler view, and passes it to FilterSelectedConsumer. A view with no item does nothing.
 */
package app.media.editor.actions;

import android.view.View;

public final class FilterPanelClickListener implements View.OnClickListener {
    public final FilterPanel panel;

    public FilterPanelClickListener(FilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        FilterPanel filterPanel = panel;
        filterPanel.adapter.getItemForView(view, filterPanel.fragment.getBinding().recyclerView)
                .ifPresent(new FilterSelectedConsumer(filterPanel, view));
    }
}
