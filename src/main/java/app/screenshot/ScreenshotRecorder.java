/*
 * Takes a single screenshot through a MediaProjection. startCapture sizes an ImageReader to the
 * display metrics, points a virtual display at its surface and attaches ScreenshotImageParser. The
 * parser's result reaches ScreenshotCallbackImpl, which passes it to the dispatcher's observers
 * and then tears everything down with releaseResources. Reader, display and metrics are kept in
 * fields so that release, destroy or a repeated start can dispose of the previous set.
 */
package app.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.util.DisplayMetrics;

import e.a.a.a.callback.ValueConsumer;
import app.observer.ObserverRegistry;
import app.media.image.LegacyImageSession;
import app.media.image.ModernImageSession;
import app.AndroidUtils;

import java.util.Optional;
import timber.log.Timber;

public class ScreenshotRecorder extends ScreenshotStrategy {

    /**
     * Internal callback given to the parser. It forwards results to the registered observers and
     * is not itself registered with them.
     */
    public final ScreenshotCallbackImpl callback = new ScreenshotCallbackImpl();
    public final ScreenshotImageParser imageParser = new ScreenshotImageParser();
    // Injected
    public final Context context;
    // Configuration.
    public VirtualDisplay virtualDisplay;
    public DisplayMetrics metrics;
    public ImageReader imageReader;

    public ScreenshotRecorder(ObserverRegistry<ScreenshotCallback> callback, Context context) {
        super(callback);
        this.context = context;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void releaseResources() {
        Timber.d("Releasing screenshot resources");
        // The parser fields are cleared first so that an image event still arriving finds no
        // session and does nothing while the reader and display are disposed of.
        imageParser.session = null;
        imageParser.callback = null;
        imageParser.metrics = null;
        Timber.v("Destroyed image parser");

        closeImageReader();
        releaseVirtualDisplay();

        metrics = null;
        Timber.v("Released screenshot resources");
    }

    @Override
    public void startCapture(ProjectionHolder projectionHolder) {
        metrics = AndroidUtils.getDisplayMetrics(context);

        // Any reader and display left from an earlier start are disposed of before being replaced.
        closeImageReader();
        // The reader matches the display in pixels and holds up to 4 images, the capacity
        // ImageAvailableConsumer compares its event count against.
        imageReader = ImageReader.newInstance(
                metrics.widthPixels,
                metrics.heightPixels,
                PixelFormat.RGBA_8888,
                4);
        Timber.v("Created image reader");

        // Construct a virtual display for capturing.
        MediaProjection projection = projectionHolder.mediaProjection;
        releaseVirtualDisplay();
        // The display renders into the reader's surface, so the reader has to exist first.
        virtualDisplay = projection.createVirtualDisplay(
                "ScreenshotVirtualDisplay",
                metrics.widthPixels,
                metrics.heightPixels,
                metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION,
                imageReader.getSurface(),
                null,
                null);
        Timber.v("Created virtual display");

        // Set up image hooks.
        imageParser.session = Build.MANUFACTURER.equalsIgnoreCase("motorola") ?
                new LegacyImageSession() : new ModernImageSession();
        imageParser.metrics = metrics;
        imageParser.callback = callback;
        // The listener is attached last, after the session, metrics and callback are set, so the
        // first event finds a fully wired parser. With a null handler it runs on the calling
        // thread's looper.
        imageReader.setOnImageAvailableListener(imageParser, null);
        Timber.v("Attached image available listener to image reader");
    }

    public final void closeImageReader() {
        // Skips a missing reader and always clears the field, so this is safe to call repeatedly.
        Optional.ofNullable(imageReader)
                .ifPresent(ImageReaderCloser.INSTANCE);
        imageReader = null;
        Timber.v("Closed imageReader");
    }

    public final void releaseVirtualDisplay() {
        Optional.ofNullable(virtualDisplay)
                .ifPresent(VirtualDisplay::release);
        virtualDisplay = null;
        Timber.v("Released virtual display");
    }

    @Override
    public void destroy() {
        releaseResources();
    }


    public class ScreenshotCallbackImpl implements ScreenshotCallback {
        @Override
        public void onCaptureStarting() {
            // notifyEmpty has an empty body, so the start of capture causes no action on this
            // callback.
            ScreenshotCallbacks.notifyEmpty(this);
        }

        @Override
        public void onBitmap(Bitmap bitmap) {
            ValueConsumer<ScreenshotCallback> bitmapResult = new BitmapDeliverer(bitmap);
            // The finally block releases the reader and display even if an observer throws, so a
            // single screenshot ends the capture either way.
            try {
                dispatcher.forEach(bitmapResult);
            } finally {
                // Nullify resources as we succeeded
                releaseResources();
            }
        }

        @Override
        public void onError(Throwable error) {
            ValueConsumer<ScreenshotCallback> errorResult = new ErrorNotifier(error);
            // Same release in finally as onBitmap, run after the error has been dispatched to the
            // observers.
            try {
                dispatcher.forEach(errorResult);
            } finally {
                // Nullify resources as we failed
                releaseResources();
            }
        }
    }
}
