/*
 * Contract for the merge screen's operations: picking, creating, reordering and removing images,
 * merging them in an orientation and exporting the result. MergeImagesModelImpl returns results
 * directly, while MergeImagesPresenterImpl returns null and publishes them as state actions.
 */
package app.merge;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.merge.model.MergeOrientation;
import app.merge.image.MergedBitmap;

import app.list.AdapterItem;

import e.a.a.a.bridge.RegistrarListener;

import java.util.List;

public interface MergeImagesModel extends RegistrarListener {

    Uri exportImage(MergedBitmap image);

    ImageSelection moveImage(int fromPosition, int toPosition);

    void pickImages(ActivityResultCallback<List<AdapterItem>> callback);

    MergedBitmap mergeImages(MergeOrientation orientation);

    List<AdapterItem> createImages(List<String> imagePaths);

    List<AdapterItem> removeImage(int position);
}
