package app.screenshot;

import android.media.Image;
import android.media.ImageReader;

import app.media.image.ImageCounter;
import app.media.image.ImageSelector;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Decides what one image-available event yields. An acquired image goes to the parser's callback
 * for bitmap conversion. An empty result becomes an error only once the event count equals the
 * reader's image capacity.
 */
public final class ImageAvailableConsumer implements Consumer {
    public final ScreenshotImageParser parser;
    public final ImageSelector session;
    public final ImageReader reader;

    public ImageAvailableConsumer(ScreenshotImageParser parser, ImageSelector session, ImageReader reader) {
        this.parser = parser;
        this.session = session;
        this.reader = reader;
    }

    @Override
    public final void accept(Object image) {
        Optional<Image> optional = (Optional<Image>) image;
        if (optional.isPresent()) {
            Image selected = optional.get();
            parser.findCallback().ifPresent(new ImageDeliverer(parser, selected));
        } else if (((ImageCounter) session).count == reader.getMaxImages()) {
            // Every image of the reader was tried without a usable result
            RuntimeException error = new RuntimeException("Read all the images but none could be saved!");
            parser.findCallback().ifPresent(new RuntimeErrorDeliverer(error));
        }
    }
}
