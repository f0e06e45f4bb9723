/*
 * Operations the merge screen's view offers to state actions, such as showItems for SetItemsAction
 * and showRange for SetRangeAction.
 */
package app.merge;

import android.net.Uri;

import app.merge.image.MergedBitmap;

import app.list.AdapterItem;

import e.a.a.a.bridge.ResultRegistry;

import java.util.List;

public interface MergeImagesView extends ResultRegistry {

    void showPickedImage(Uri uri);

    void showItems(List<AdapterItem> images);

    void showRange(ImageSelection range);

    void updateImages(List<AdapterItem> images);

    void updateImage(MergedBitmap image);

    void showMessage(String message);
}
