package app.media.image;

import android.media.Image;
import android.media.ImageReader;

import java.util.Optional;

public class ModernImageSession extends ImageCounter {

    public static final ModernImageSession instance = new ModernImageSession();

    @Override
    public Optional<Image> acquire(ImageReader reader) {
        // Returns the newest image on every call, whatever the count; empty if none is ready.
        return Optional.ofNullable(reader.acquireLatestImage());
    }
}
