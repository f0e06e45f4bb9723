/*
 * Holds the adapter items for the slider, the uri to select first, and a flag for internal media.
 */
package app.media.slider;

import android.net.Uri;

import app.list.AdapterItem;

import java.util.List;

public class SliderItems {

    public final List<AdapterItem> items;
    public Uri initialSelectedUri;
    public final boolean internalMedia;
    /**
     * Not set by the constructor, so it stays null until some caller assigns it; toString then
     * prints null.
     */
    public Integer initialSelectedItemPos;

    public SliderItems(List<AdapterItem> items, Uri initialSelectedUri, boolean internalMedia) {
        this.items = items;
        this.initialSelectedUri = initialSelectedUri;
        this.internalMedia = internalMedia;
    }

    @Override
    public String toString() {
        return "SliderItems{" +
                "items=" + items +
                ", initialSelectedUri=" + initialSelectedUri +
                ", internalMedia=" + internalMedia +
                ", initialSelectedItemPos=" + initialSelectedItemPos +
                '}';
    }
}
