/*
 * Click handler that toggles the crop guidelines between ON and ON_TOUCH and reports the new mode
 * as a request.
 */
package app.editor.crop.listeners;

import android.content.Context;
import android.view.View;

import app.menu.item.Item;
import app.util.CommonHelpers;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class GuidelinesClickListener
    implements View.OnClickListener
{
    public final CropImageFragment fragment;
    public final CropImageView cropImageView;
    
    public GuidelinesClickListener(CropImageFragment fragment, CropImageView cropImageView) {
        this.fragment = fragment;
        this.cropImageView = cropImageView;
    }
    
    @Override
    public final void onClick(View view)
    {
        CropImageFragment fragment = this.fragment;
        CropImageView cropImageView = this.cropImageView;
        // The current mode is read from the fragment's binding, but the new one is written to the
        // stored view. ON becomes ON_TOUCH, and any other mode becomes ON.
        CropImageView.Guidelines guidelines = fragment.getBinding().cropView
                .getGuidelines() == CropImageView.Guidelines.ON
                ? CropImageView.Guidelines.ON_TOUCH : CropImageView.Guidelines.ON;
        cropImageView.setGuidelines(guidelines);
        Context context = view.getContext();
        Item item = Item.create();
        // The name ends with the enum constant's name; for example, turning ON off gives
        // crop_guidelines_ON_TOUCH.
        item.name = "crop_guidelines_" + guidelines;
        CommonHelpers.executeRequest(context, item);
    }
}
