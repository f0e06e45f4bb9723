package app.screenshot;

import android.media.ImageReader;

import java.util.function.Consumer;
import timber.log.Timber;

/**
 * Shared untyped Consumer that detaches the image listener before closing a reader, so the parser
 * receives no further events from it. A failing close is only logged.
 */
public final class ImageReaderCloser implements Consumer {
    public static final ImageReaderCloser INSTANCE = new ImageReaderCloser();

    @Override
    public final void accept(Object value) {
        ImageReader reader = (ImageReader) value;
        reader.setOnImageAvailableListener(null, null);
        try {
            reader.close();
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
