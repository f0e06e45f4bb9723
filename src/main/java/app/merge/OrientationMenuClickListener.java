/*
 * On click, shows the merge orientation popup menu anchored at the fragment's floating action
 * button, routing item choices to OrientationMenuItemListener.
 */
package app.merge;

import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import popup.menu.MenuItemClickListenerAdapter;
import popup.menu.PopupMenuPresenter;

public final class OrientationMenuClickListener implements View.OnClickListener {
    public final MergeImagesFragment fragment;

    public OrientationMenuClickListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PopupMenuPresenter popupMenu = new PopupMenuPresenter(R.menu.merge_orientation_options);
        OrientationMenuItemListener listener = new OrientationMenuItemListener(fragment);
        // The adapter receives both the popup and the item listener.
        popupMenu.callback = new MenuItemClickListenerAdapter(popupMenu, listener);
        // The anchor is always binding.fab, whichever view was clicked, so the fragment's binding
        // must exist at click time.
        popupMenu.showPopup(fragment.binding.fab, null);
    }
}
