/*
 * Applies the tapped filter to the fragment's photo editor, shows the filter name as the toolbar
 * title, and sends an "image_filter" item request whose id is that name.
 */
package app.media.editor.actions;

import android.content.Context;
import android.view.View;

import app.menu.item.Item;
import app.util.CommonHelpers;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.function.Consumer;

public final class FilterSelectedConsumer implements Consumer {
    public final FilterPanel panel;
    public final View anchor;

    public FilterSelectedConsumer(FilterPanel panel, View anchor) {
        this.panel = panel;
        this.anchor = anchor;
    }

    @Override
    public final void accept(Object obj) {
        FilterPanel filterPanel = panel;
        View selectedFilterView = anchor;
        FilterData item = (FilterData) obj;
        PhotoFilter filter = item.filter;
        // The filter is set before the title, so an exception here leaves the title unchanged and
        // sends no request.
        filterPanel.fragment.photoEditor.setFilterEffect(filter);

        String name = item.name;
        filterPanel.fragment.getBinding().toolbar.setTitle(name);
        Context context = selectedFilterView.getContext();
        Item item1 = new Item();
        item1.type = "image_filter";
        item1.id = name;
        CommonHelpers.executeRequest(context, item1);
    }
}
