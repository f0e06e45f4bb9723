/*
 * Plain holder for a list of adapter items, exposed through a public final field.
 */
package app.merge;

import app.list.AdapterItem;

import java.util.List;

public class ImageSelection {

    public final List<AdapterItem> images;

    public ImageSelection(List<AdapterItem> images, int first, int second) {
        this.images = images;
    }
}
