/*
 * Turns the orientation menu choice into a merge request on the fragment's view model, horizontal
 * or vertical.
 */
package app.merge;

import android.view.MenuItem;

import app.merge.model.MergeOrientation;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public final class OrientationMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final MergeImagesFragment fragment;

    public OrientationMenuItemListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Stays true for the two merge items; any other item returns false, marking the click as
        // not consumed.
        boolean handled = true;
        if (itemId == R.id.merge_horizontally) {
            fragment.viewModel.mergeImages(MergeOrientation.HORIZONTAL);
        } else if (menuItem.getItemId() == R.id.merge_vertically) {
            fragment.viewModel.mergeImages(MergeOrientation.VERTICAL);
        } else {
            handled = false;
        }
        return handled;
    }
}
