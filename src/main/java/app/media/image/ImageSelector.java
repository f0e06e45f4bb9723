package app.media.image;

import android.media.Image;
import android.media.ImageReader;

import java.util.Optional;

/**
 * Image listener that also picks which image, if any, acquire returns.
 */
public interface ImageSelector extends ImageReader.OnImageAvailableListener {

    Optional<Image> acquire(ImageReader imageReader);
}
