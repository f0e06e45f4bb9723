package app.media.image;

import android.media.ImageReader;

public abstract class ImageCounter implements ImageSelector {

    /**
     * Incremented once per onImageAvailable callback and never reset here.
     */
    public int count = 0;

    @Override
    public void onImageAvailable(ImageReader reader) {
        count++;
    }
}
