/*
 * Click handler that reports a flip_image_crop request, then opens a popup of the crop_flip_menu
 * anchored on the clicked view. The chosen flip reaches the fragment through
 * MenuItemClickListenerAdapter, and the icon tint is read from the fragment's context.
 */
package app.editor.crop.listeners;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.menu.item.Item;
import app.util.CommonHelpers;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

import java.util.Objects;

import popup.menu.MenuItemClickListenerAdapter;
import popup.menu.PopupMenuPresenter;

public final class FlipImageClickListener
    implements View.OnClickListener
{
    public final CropImageFragment fragment;
    
    public FlipImageClickListener(CropImageFragment cropImageFragment) {
        this.fragment = cropImageFragment;
    }
    
    @Override
    public final void onClick(View view)
    {
        CropImageFragment fragment = this.fragment;
        // A null fragment throws here, before the request is reported.
        Objects.requireNonNull(fragment);
        Context context = view.getContext();
        Item item = Item.create();
        item.name = "flip_image_crop";
        CommonHelpers.executeRequest(context, item);
        PopupMenuPresenter menuPresenter = new PopupMenuPresenter(R.menu.crop_flip_menu);
        menuPresenter.callback = new MenuItemClickListenerAdapter(menuPresenter, fragment);
        // requireContext throws IllegalStateException if the fragment is detached, so the popup is
        // never shown then.
        menuPresenter.showPopup(view,
                ContextCompat.getColor(fragment.requireContext(), R.color.materialIcon));
    }
}
