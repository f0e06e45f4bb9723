/*
 * Base state for save outcomes that resets the toolbar's save item, so the user can save again.
 * Consumers must be EditImageFragment.
 */
package app.media.editor.actions;

import android.view.MenuItem;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.lifecycle.StateConsumer;

public abstract class SaveMenuAction implements StateConsumer {

    @Override
    public void accept(Object t) {
        EditImageFragment fragment = (EditImageFragment)t;
        // findItem returns null when the menu lacks this id, and the calls below would then throw
        // NullPointerException.
        MenuItem item = fragment.getBinding().toolbar.getMenu().findItem(R.id.save_edited_image);
        // Clear the save item's action view and enable it again.
        item.setActionView(null);
        item.setEnabled(true);
    }
}
