package editor.video.frames;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Frames of one video: setSource picks the video, getFrame saves the frame at a position and gives
 * its uri, getFrameAt gives the frame itself.
 */
public interface ThumbnailSource {

    void setSource(Uri uri);

    Optional<Uri> getFrame(long position, TimeUnit timeUnit);

    Optional<Bitmap> getFrameAt(long position, TimeUnit timeUnit);

    void release();
}
