/*
 * Prints a bitmap preview through androidx PrintHelper. Scale and colour modes outside the
 * supported pairs are replaced, a missing title becomes a generated job name, and the context and
 * bitmap are checked before the print job starts.
 */
package app.media.slider;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

import com.google.common.base.Preconditions;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import e.a.a.a.flag.preview.BitmapPreview;

import java.util.function.Consumer;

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
        int scaleMode = bitmapPreview.scaleMode;
        int colorMode = bitmapPreview.colorMode;
        // unsupported modes fall back to the defaults
        if (scaleMode != PrintHelper.SCALE_MODE_FIT && scaleMode != PrintHelper.SCALE_MODE_FILL) {
            scaleMode = PrintHelper.SCALE_MODE_FIT;
        }
        // For example, scale mode 0 gives FIT, and colour mode 5 gives COLOR.
        if (colorMode != PrintHelper.COLOR_MODE_COLOR && colorMode != PrintHelper.COLOR_MODE_MONOCHROME) {
            colorMode = PrintHelper.COLOR_MODE_COLOR;
        }
        // The generated name has the form "Print_Image_" followed by nanoTime; a reading of 123456
        // gives "Print_Image_123456".
        if (jobName == null) {
            jobName = "Print_Image_" + System.nanoTime();
        }

        // Guava's checkNotNull throws NullPointerException with this message, so a null bitmap
        // fails here after the defaults are applied and before any PrintHelper exists.
        Preconditions.checkNotNull(context, "must provide context");
        Preconditions.checkNotNull(bitmap, "must provide bitmap");
        // The helper receives the corrected modes before printBitmap starts the print job.
        PrintHelper printHelper = new PrintHelper(context);
        printHelper.setScaleMode(scaleMode);
        printHelper.setColorMode(colorMode);
        printHelper.printBitmap(jobName, bitmap);
    }
}
