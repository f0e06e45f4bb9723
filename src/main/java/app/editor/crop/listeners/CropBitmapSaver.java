package app.editor.crop.listeners;

import android.graphics.Bitmap;
import android.net.Uri;

import app.lifecycle.StateConsumer;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

import java.util.Objects;

/**
 * Applied once the target uri exists; the crop is written into that uri asynchronously.
 */
public class CropBitmapSaver
    implements StateConsumer<CropImageFragment>
{
    public final Uri uri;
    
    public CropBitmapSaver(Uri uri) {
        this.uri = uri;
    }
    
    @Override
    public void accept(CropImageFragment fragment)
    {
        CropImageView cropImageView = fragment.getBinding().cropView;
        Uri uri = this.uri;
        Objects.requireNonNull(cropImageView);
        Bitmap.CompressFormat jpeg = Bitmap.CompressFormat.JPEG;
        // the crop-complete listener has to be set before the cropped image is saved
        // crop asynchronously and write the result to the uri as JPEG, quality 90
        cropImageView.saveCroppedImageAsync(uri, jpeg, 90);
    }
}
