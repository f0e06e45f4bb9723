/*
 * Toolbar menu handler that starts the image picker when the pick_images item is chosen,
 * delivering picked items to an ImageListListener bound to the presenter.
 */
package app.merge;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public final class PickImagesMenuListener implements Toolbar.OnMenuItemClickListener {
    public final MergeImagesFragment mediaCreator;

    public PickImagesMenuListener(MergeImagesFragment mediaCreator) {
        this.mediaCreator = mediaCreator;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.pick_images) {
            MergeImagesPresenterImpl presenter = mediaCreator.viewModel;
            // Calls the model directly because the presenter's own pickImages does nothing.
            presenter.model.pickImages(new ImageListListener(presenter));
        }
        // Returns false even after handling pick_images.
        return false;
    }
}
