package app.media.image;

import android.media.Image;
import android.media.ImageReader;

import java.util.Optional;

public class LegacyImageSession extends ImageCounter {

    /**
     * Shared instance, so count accumulates across every reader it listens to.
     */
    public static final LegacyImageSession instance = new LegacyImageSession();

    @Override
    public Optional<Image> acquire(ImageReader imageReader) {
        Optional<Image> imageOpt = Optional.ofNullable(imageReader.acquireLatestImage());
        // the first available image is closed and skipped
        if (count == 1) {
            // Closed so the reader can reuse its buffer.
            imageOpt.ifPresent(Image::close);
            imageOpt = Optional.empty();
        }
        return imageOpt;
    }
}
