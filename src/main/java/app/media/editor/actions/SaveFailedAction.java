/*
 * Save-failure state: SaveMenuAction first restores the save menu item, then a saving-failed toast
 * is shown on the fragment's context.
 */
package app.media.editor.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.AndroidUtils;

public class SaveFailedAction extends SaveMenuAction {

    @Override
    public void accept(Object o) {
        super.accept(o);
        EditImageFragment fragment = (EditImageFragment)o;
        AndroidUtils.showToast(fragment.requireContext(), R.string.saving_image_failed);
    }
}
