/*
 * Holds the filter list adapter, a visibility flag that starts as false, and the editing fragment.
 * The constructor installs FilterPanelClickListener, so a tap on a row applies that filter.
 */
package app.media.editor.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import e.a.e.a.b.recycler.BindingAdapter;

public class FilterPanel {
    public final BindingAdapter adapter;
    public boolean visible;
    public final EditImageFragment fragment;

    public FilterPanel(EditImageFragment fragment) {
        adapter = BindingAdapter.create(R.layout.item_filter, 3);
        visible = false;
        this.fragment = fragment;

        // The listener that does the handling for filter selection!
        adapter.clickListener = new FilterPanelClickListener(this);
    }
}
