/*
 * Click handler that navigates up from the crop fragment and then reports an exit_crop_image
 * request.
 */
package app.editor.crop.listeners;

import android.content.Context;
import android.view.View;

import app.AndroidUtils;
import app.menu.item.Item;
import app.util.CommonHelpers;

import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class ExitCropClickListener
    implements View.OnClickListener
{
    public final CropImageFragment fragment;
    
    public ExitCropClickListener(CropImageFragment cropImageFragment) {
        this.fragment = cropImageFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Navigation runs first; the request then uses the clicked view's context rather than the
        // fragment's.
        AndroidUtils.navigateUp(fragment);
        Context context = view.getContext();
        Item item = Item.create();
        item.name = "exit_crop_image";
        CommonHelpers.executeRequest(context, item);
    }
}
