/*
 * Handles a tap on an image in the merge list by opening a PreviewDialog that shows that image,
 * with a remove button that drops it from the list.
 */
package app.merge;

import android.view.View;

import image.preview.PreviewDialog;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import app.list.AdapterItem;
import app.list.ItemClickHandler;

public final class ImageItemClickListener implements ItemClickHandler {
    public final MergeImagesFragment fragment;

    public ImageItemClickListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view, int position, AdapterItem adapterItem) {
        // The cast assumes every item in this list is a MergableImageModel; any other item type
        // throws ClassCastException.
        MergableImageModel model = (MergableImageModel) adapterItem;
        PreviewDialog builder = new PreviewDialog(view.getContext());
        builder.layoutBinder = new ImageViewBinder(model);
        // The tapped position is captured here, and RemoveImageListener removes that index when
        // the remove button is pressed.
        builder.setPositiveButton(R.string.remove, new RemoveImageListener(fragment, position)).create().show();
    }
}
