package app.screenshot;

import android.media.ImageReader;

import app.media.image.ImageCounter;
import app.media.image.ImageSelector;

import java.util.function.Consumer;
import timber.log.Timber;

/**
 * Handles one image-available event for the parser's current image session. It counts the event,
 * has the session acquire from the reader and passes the result to ImageAvailableConsumer. A throw
 * anywhere in that chain is logged and sent to the parser's callback as an error.
 */
public final class ImageProcessor implements Consumer {

    public final ScreenshotImageParser parser;
    public final ImageReader reader;

    public ImageProcessor(ScreenshotImageParser parser, ImageReader reader) {
        this.parser = parser;
        this.reader = reader;
    }

    @Override
    public final void accept(Object value) {
        ImageSelector session = (ImageSelector) value;
        // Count every delivered image so the consumer knows when all were read
        ((ImageCounter) session).count++;
        ImageAvailableConsumer consumer = new ImageAvailableConsumer(parser, session, reader);
        try {
            consumer.accept(session.acquire(reader));
        } catch (Throwable e) {
            Timber.e(e);
            parser.findCallback().ifPresent(new ErrorDeliverer(e));
        }
    }
}
