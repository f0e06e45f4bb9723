/*
 * Click handler that turns the crop view's image by 90 degrees and then reports a
 * rotate_image_crop request through CommonHelpers.
 */
package app.editor.crop.listeners;

import android.content.Context;
import android.view.View;

import app.menu.item.Item;
import app.util.CommonHelpers;

import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropRotateClickListener
    implements View.OnClickListener
{
    public final CropImageView cropImageView;
    
    public CropRotateClickListener(CropImageView view) {
        this.cropImageView = view;
    }
    
    @Override
    public final void onClick(View view)
    {
        // rotate the image by 90 degrees
        cropImageView.rotateImage(90);
        // The request uses the clicked button's context, not the crop view's.
        Context context = view.getContext();
        Item item = Item.create();
        item.name = "rotate_image_crop";
        CommonHelpers.executeRequest(context, item);
    }
}
