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
        CropImageView cropImageView = fragment.getBinding().cropImageView;
        Uri uri = this.uri;
        Objects.requireNonNull(cropImageView);
        Bitmap.CompressFormat jpeg = Bitmap.CompressFormat.JPEG;
        // NONE with width and height 0 asks for no resizing, so the crop keeps its own size.
        CropImageView.RequestSizeOptions sizeOptions = CropImageView.RequestSizeOptions.NONE;
        // the crop-complete listener has to be set before the cropped image is saved
        if (cropImageView.F == null) {
            throw new IllegalArgumentException(
                    "mOnCropImageCompleteListener is not set");
        }
        // crop asynchronously and write the result to the uri as JPEG, quality 90
        cropImageView.startCropWorkerTask(0, 0, sizeOptions, uri, jpeg, 90);
    }
}
