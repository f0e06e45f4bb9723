/*
 * Click handler that reports a select_crop_shape request, then opens a popup of the crop_shape
 * menu anchored on the clicked view. Menu picks go to the fragment through
 * MenuItemClickListenerAdapter, and the popup's icon tint comes from the fragment's context.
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

public final class CropShapeClickListener
    implements View.OnClickListener
{
    public final CropImageFragment fragment;
    
    public CropShapeClickListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view)
    {
        CropImageFragment shapeClickListener = this.fragment;
        // A null fragment throws here, before anything is reported or shown.
        Objects.requireNonNull(shapeClickListener);
        Context context = view.getContext();
        Item item = Item.create();
        item.name = "select_crop_shape";
        CommonHelpers.executeRequest(context, item);
        PopupMenuPresenter menuPresenter = new PopupMenuPresenter(R.menu.crop_shape);
        menuPresenter.callback = new MenuItemClickListenerAdapter(menuPresenter, shapeClickListener);
        // requireContext throws IllegalStateException if the fragment is detached, so a late click
        // fails before the popup appears.
        menuPresenter.showPopup(view, ContextCompat.getColor(shapeClickListener.requireContext(), R.color.materialIcon));
    }
}
