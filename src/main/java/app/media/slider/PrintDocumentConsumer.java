package app.media.slider;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

import com.google.common.base.Preconditions;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import e.a.a.a.flag.preview.BitmapPreview;

import java.util.function.Consumer;

/**
 * Sends a BitmapPreview to the platform print service. The argument must be a Context.
 */
public final class PrintDocumentConsumer implements Consumer {
    public final BitmapPreview printData;

    public PrintDocumentConsumer(BitmapPreview printData) {
        this.printData = printData;
    }

    @Override
    public final void accept(Object o) {
        BitmapPreview bitmapPreview = this.printData;
        Context context = (Context) o;

        final int position = MediaSliderFragment.initialPosition;
        String jobName = bitmapPreview.title;
        final Bitmap bitmap = bitmapPreview.bitmap;
        int scaleMode = bitmapPreview.width;
        int colorMode = bitmapPreview.padding;
        // unsupported modes fall back to the defaults
        if (scaleMode != 1 && scaleMode != 2) {
            scaleMode = 1;
        }
        // For example, width 0 gives scale mode 1, and padding 5 gives color mode 2.
        if (colorMode != 2 && colorMode != 1) {
            colorMode = 2;
        }
        if (jobName == null) {
            // nanoTime keeps the default job names distinct between prints.
            jobName = "Print_Image_" + System.nanoTime();
        }

        Preconditions.checkNotNull(context, "must provide context");
        Preconditions.checkNotNull(bitmap, "must provide bitmap");
        PrintHelper printHelper = new PrintHelper(context);
        printHelper.setScaleMode(scaleMode);
        printHelper.setColorMode(colorMode);
        // Square images count as portrait. 1000x1000 and 1080x1920 print portrait, while 1920x1080
        // prints landscape.
        printHelper.printBitmap(jobName, bitmap);
    }
}
