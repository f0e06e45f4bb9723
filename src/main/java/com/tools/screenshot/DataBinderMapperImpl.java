/*
 * Maps Android layout resource ids to data binding objects for seven layouts of this module, and
 * lists the mappers of four library modules it depends on. getDataBinder first turns the resource
 * id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag against an expected string and builds the matching binding. Ids missing from the table yield
 * null. The static block fills the table once, and it must hold an entry for each local constant
 * the switch handles.
 */
package com.tools.screenshot;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the id is not one of these layouts.
     */
    private static final int LAYOUT_ITEMEDITIMAGEOPTION = 1;

    private static final int LAYOUT_ITEMEMOJI = 2;

    private static final int LAYOUT_ITEMFILTER = 3;

    private static final int LAYOUT_ITEMHEADER = 4;

    private static final int LAYOUT_ITEMIMAGE = 5;

    private static final int LAYOUT_ITEMVIDEO = 6;

    private static final int LAYOUT_SELECTEDCAPTUREDMEDIA = 7;

    /**
     * The capacity of 7 matches the seven entries put below; each key is an R.layout id and each
     * value a LAYOUT_ constant.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_image_option, LAYOUT_ITEMEDITIMAGEOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_captured_media, LAYOUT_SELECTEDCAPTUREDMEDIA);
    }

    /**
     * Get the data binder associated to the given layout id.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_emoji looks up to 2 (LAYOUT_ITEMEMOJI), while an id from another
        // module gets the default 0 and the method falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP
                .get(layoutId);
        if (localizedLayoutId > 0) {
            // A null tag throws before any layout is tried, so an untagged root view of a known
            // layout fails loudly instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEMEDITIMAGEOPTION: {
                    // The tag must equal this exact string; any other tag raises
                    // IllegalArgumentException with the received tag in the message. The other
                    // cases follow the same pattern.
                    if ("layout/item_edit_image_option_0".equals(tag)) {
                        return new com.tools.screenshot.databinding.ItemEditImageOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_image_option is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMEMOJI: {
                    if ("layout/item_emoji_0".equals(tag)) {
                        return new com.tools.screenshot.databinding.ItemEmojiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFILTER: {
                    if ("layout/item_filter_0".equals(tag)) {
                        return new com.tools.screenshot.databinding.ItemFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHEADER: {
                    if ("layout/item_header_0".equals(tag)) {
                        return new com.tools.screenshot.databinding.ItemHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMIMAGE: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new com.tools.screenshot.databinding.ItemImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVIDEO: {
                    if ("layout/item_video_0".equals(tag)) {
                        return new com.tools.screenshot.databinding.ItemVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
                case LAYOUT_SELECTEDCAPTUREDMEDIA: {
                    if ("layout/selected_captured_media_0".equals(tag)) {
                        return new com.tools.screenshot.databinding.SelectedCapturedMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for selected_captured_media is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, since each of the seven handled cases either
        // returns or throws.
        return null;
    }

    /**
     * Returns null for a null or empty array. Otherwise only the first view's tag is checked, and
     * because the switch has no cases, an id found in the table still returns null after that
     * check.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Views of this module are bound only as they are inflated (getDataBinder), never looked up
     * by tag, so no tag names a layout here.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for every id.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call; the capacity of 4 matches the four mapper instances
        // added.
        List<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltaza.library.android.commons.DataBinderMapperImpl());
        result.add(new com.zaltaza.library.android.materialcore.DataBinderMapperImpl());
        result.add(new com.zaltaza.library.android.screenrecorder.DataBinderMapperImpl());
        return result;
    }
}
