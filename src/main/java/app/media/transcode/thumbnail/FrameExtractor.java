package app.media.transcode.thumbnail;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public interface FrameExtractor {

    void setSource(Uri videoUri);

    /**
     * Empty when no frame is available at that time.
     */
    Optional<Bitmap> getFrameAt(long time, TimeUnit unit);

    void release();
}
