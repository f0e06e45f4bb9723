// Stand-in for android-image-cropper's CropImageView (com.theartofdev.edmodo.cropper, not served
// here), written from its callers: shows the image of a Uri, lets the user move and resize a
// rectangular or oval crop window over it, rotates and flips the image, and crops it in the
// background, writing the result to a Uri.
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This stub draws the image and the crop window itself as a plain View, whereas the library's
 * CropImageView is a FrameLayout that holds an image view and a separate crop overlay view.
 */
public class CropImageView extends View {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public interface OnSetImageUriCompleteListener {

        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {

        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Outcome of a crop: the Uri the cropped image was written to, or the error. */
    public static class CropResult {

        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /**
         * This result carries only the target Uri and whether it succeeded; the library's
         * CropResult also exposes the error, the original Uri, the crop rectangle and the
         * rotation.
         */
        public boolean isSuccessful() {
            return error == null;
        }

        public Uri getUri() {
            return uri;
        }
    }

    /** Larger images are decoded with a sample size, so that a side stays within this. */
    private static final int MAX_DECODE_SIDE = 4096;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CropImageView");
        thread.setDaemon(true);
        return thread;
    });

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT = 2;
    private static final int TOP = 4;
    private static final int RIGHT = 8;
    private static final int BOTTOM = 16;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();

    private final float density;
    private final float touchRadius;
    private final float minCropSize;
    private final float padding;

    private Bitmap bitmap;
    private int loadGeneration;

    /** Maps the bitmap into the rotated and flipped image, whose bounds start at (0, 0). */
    private final Matrix orientation = new Matrix();
    /** Maps the bitmap onto the view. */
    private final Matrix displayMatrix = new Matrix();
    private final Matrix inverseDisplayMatrix = new Matrix();

    /** The crop window in bitmap coordinates: what it covers stays put when the image turns. */
    private final RectF cropInBitmap = new RectF();
    /** The image and the crop window in view coordinates. */
    private final RectF imageBounds = new RectF();
    private final RectF cropWindow = new RectF();

    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON_TOUCH;

    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    private int dragMode = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set only goes to View here; the library also reads its crop options, such as
     * the crop shape and guidelines, from these XML attributes.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minCropSize = 42 * density;
        padding = 12 * density;
        overlayPaint.setColor(0xAA000000);
        overlayPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(0xAAFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        guidelinePaint.setColor(0x77FFFFFF);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(1 * density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * density);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    public void setCropShape(CropShape cropShape) {
        if (this.cropShape != cropShape) {
            this.cropShape = cropShape;
            invalidate();
        }
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(Guidelines guidelines) {
        if (this.guidelines != guidelines) {
            this.guidelines = guidelines;
            invalidate();
        }
    }

    /**
     * Decodes the image in the background (turned as its EXIF orientation says), shows it with a
     * crop window over the whole image, then tells the OnSetImageUriCompleteListener.
     */
    public void setImageUriAsync(Uri uri) {
        final int generation = ++loadGeneration;
        final ContentResolver resolver = getContext().getContentResolver();
        WORKER.execute(() -> {
            Bitmap decoded = null;
            Matrix exifMatrix = new Matrix();
            Exception error = null;
            try {
                decoded = decode(resolver, uri);
                readExifOrientation(resolver, uri, exifMatrix);
            } catch (Exception | OutOfMemoryError e) {
                error = e instanceof Exception ? (Exception) e : new RuntimeException(e);
            }
            final Bitmap result = decoded;
            final Exception failure = error;
            mainHandler.post(() -> {
                // A later setImageUriAsync wins; this result is dropped.
                if (generation != loadGeneration) {
                    return;
                }
                if (failure == null) {
                    showBitmap(result, exifMatrix);
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        });
    }

    /** Turns the image clockwise by degrees, rounded to a multiple of 90. */
    public void rotateImage(int degrees) {
        int quarterTurns = Math.round((((degrees % 360) + 360) % 360) / 90f) % 4;
        if (bitmap == null || quarterTurns == 0) {
            return;
        }
        orientation.postRotate(quarterTurns * 90);
        normalizeOrientation();
        updateDisplay();
        invalidate();
    }

    public void flipImageHorizontally() {
        if (bitmap == null) {
            return;
        }
        orientation.postScale(-1, 1);
        normalizeOrientation();
        updateDisplay();
        invalidate();
    }

    public void flipImageVertically() {
        if (bitmap == null) {
            return;
        }
        orientation.postScale(1, -1);
        normalizeOrientation();
        updateDisplay();
        invalidate();
    }

    /**
     * In the background, crops what the crop window covers, turned as shown and at its own size
     * (an oval crop leaves the corners transparent), writes it to saveUri and reports the
     * CropResult to the OnCropImageCompleteListener, which must be set. Does nothing before an
     * image is shown.
     */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality) {
        if (onCropImageCompleteListener == null) {
            throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
        }
        final Bitmap source = bitmap;
        if (source == null) {
            return;
        }
        final Matrix sourceOrientation = new Matrix(orientation);
        final RectF crop = new RectF(cropInBitmap);
        final CropShape shape = cropShape;
        final ContentResolver resolver = getContext().getContentResolver();
        WORKER.execute(() -> {
            Exception error = null;
            try {
                Bitmap cropped = crop(source, sourceOrientation, crop, shape);
                try (OutputStream out = resolver.openOutputStream(saveUri)) {
                    if (out == null) {
                        throw new IOException("Cannot open " + saveUri + " for writing");
                    }
                    if (!cropped.compress(saveCompressFormat, saveCompressQuality, out)) {
                        throw new IOException("Failed to write the cropped image to " + saveUri);
                    }
                }
            } catch (Exception | OutOfMemoryError e) {
                error = e instanceof Exception ? (Exception) e : new RuntimeException(e);
            }
            final CropResult result = new CropResult(saveUri, error);
            mainHandler.post(() -> {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, result);
                }
            });
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateDisplay();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, displayMatrix, bitmapPaint);

        // Everything of the image outside the crop window is dimmed.
        overlayPath.reset();
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(imageBounds, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            overlayPath.addOval(cropWindow, Path.Direction.CW);
        } else {
            overlayPath.addRect(cropWindow, Path.Direction.CW);
        }
        canvas.drawPath(overlayPath, overlayPaint);

        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && dragMode != NONE)) {
            drawGuidelines(canvas);
        }

        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(cropWindow, borderPaint);
        } else {
            canvas.drawRect(cropWindow, borderPaint);
        }
        drawCorners(canvas);
    }

    /**
     * Only one pointer moving or resizing the crop window is handled, and the image is never
     * zoomed, unlike the library, which zooms in when the crop window gets small unless auto-zoom
     * is turned off.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(event.getX(), event.getY());
                if (dragMode == NONE) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE) {
                    return false;
                }
                drag(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode == NONE) {
                    return false;
                }
                dragMode = NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                return true;
            default:
                return dragMode != NONE;
        }
    }

    private void showBitmap(Bitmap decoded, Matrix exifMatrix) {
        bitmap = decoded;
        orientation.set(exifMatrix);
        normalizeOrientation();
        cropInBitmap.set(0, 0, decoded.getWidth(), decoded.getHeight());
        updateDisplay();
        invalidate();
    }

    /** Moves the turned image back so that its bounds start at (0, 0). */
    private void normalizeOrientation() {
        RectF bounds = new RectF(0, 0, bitmap != null ? bitmap.getWidth() : 0, bitmap != null ? bitmap.getHeight() : 0);
        orientation.mapRect(bounds);
        orientation.postTranslate(-bounds.left, -bounds.top);
    }

    /** Fits the turned image into the view (centred) and places the crop window on it. */
    private void updateDisplay() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF oriented = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        orientation.mapRect(oriented);
        float availableWidth = Math.max(1, getWidth() - 2 * padding);
        float availableHeight = Math.max(1, getHeight() - 2 * padding);
        float scale = Math.min(availableWidth / oriented.width(), availableHeight / oriented.height());
        displayMatrix.set(orientation);
        displayMatrix.postScale(scale, scale);
        displayMatrix.postTranslate((getWidth() - oriented.width() * scale) / 2f,
                (getHeight() - oriented.height() * scale) / 2f);
        displayMatrix.invert(inverseDisplayMatrix);
        imageBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        displayMatrix.mapRect(imageBounds);
        cropWindow.set(cropInBitmap);
        displayMatrix.mapRect(cropWindow);
    }

    private int hitTest(float x, float y) {
        boolean nearLeft = Math.abs(x - cropWindow.left) <= touchRadius;
        boolean nearRight = Math.abs(x - cropWindow.right) <= touchRadius;
        boolean nearTop = Math.abs(y - cropWindow.top) <= touchRadius;
        boolean nearBottom = Math.abs(y - cropWindow.bottom) <= touchRadius;
        boolean withinX = x >= cropWindow.left - touchRadius && x <= cropWindow.right + touchRadius;
        boolean withinY = y >= cropWindow.top - touchRadius && y <= cropWindow.bottom + touchRadius;
        if (!withinX || !withinY) {
            return NONE;
        }
        int mode = NONE;
        // On a small window the nearer of two opposite edges wins.
        if (nearLeft && (!nearRight || Math.abs(x - cropWindow.left) < Math.abs(x - cropWindow.right))) {
            mode |= LEFT;
        } else if (nearRight) {
            mode |= RIGHT;
        }
        if (nearTop && (!nearBottom || Math.abs(y - cropWindow.top) < Math.abs(y - cropWindow.bottom))) {
            mode |= TOP;
        } else if (nearBottom) {
            mode |= BOTTOM;
        }
        if (mode == NONE && cropWindow.contains(x, y)) {
            mode = MOVE;
        }
        return mode;
    }

    private void drag(float dx, float dy) {
        RectF window = new RectF(cropWindow);
        if (dragMode == MOVE) {
            dx = Math.max(imageBounds.left - window.left, Math.min(dx, imageBounds.right - window.right));
            dy = Math.max(imageBounds.top - window.top, Math.min(dy, imageBounds.bottom - window.bottom));
            window.offset(dx, dy);
        } else {
            float minWidth = Math.min(minCropSize, imageBounds.width());
            float minHeight = Math.min(minCropSize, imageBounds.height());
            if ((dragMode & LEFT) != 0) {
                window.left = clamp(window.left + dx, imageBounds.left, window.right - minWidth);
            }
            if ((dragMode & RIGHT) != 0) {
                window.right = clamp(window.right + dx, window.left + minWidth, imageBounds.right);
            }
            if ((dragMode & TOP) != 0) {
                window.top = clamp(window.top + dy, imageBounds.top, window.bottom - minHeight);
            }
            if ((dragMode & BOTTOM) != 0) {
                window.bottom = clamp(window.bottom + dy, window.top + minHeight, imageBounds.bottom);
            }
        }
        cropWindow.set(window);
        cropInBitmap.set(window);
        inverseDisplayMatrix.mapRect(cropInBitmap);
        cropInBitmap.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    private void drawGuidelines(Canvas canvas) {
        canvas.save();
        if (cropShape == CropShape.OVAL) {
            Path oval = new Path();
            oval.addOval(cropWindow, Path.Direction.CW);
            canvas.clipPath(oval);
        }
        float thirdWidth = cropWindow.width() / 3;
        float thirdHeight = cropWindow.height() / 3;
        for (int i = 1; i <= 2; i++) {
            float x = cropWindow.left + thirdWidth * i;
            float y = cropWindow.top + thirdHeight * i;
            canvas.drawLine(x, cropWindow.top, x, cropWindow.bottom, guidelinePaint);
            canvas.drawLine(cropWindow.left, y, cropWindow.right, y, guidelinePaint);
        }
        canvas.restore();
    }

    private void drawCorners(Canvas canvas) {
        float length = Math.min(20 * density, Math.min(cropWindow.width(), cropWindow.height()) / 2);
        float l = cropWindow.left;
        float t = cropWindow.top;
        float r = cropWindow.right;
        float b = cropWindow.bottom;
        canvas.drawLine(l, t, l + length, t, cornerPaint);
        canvas.drawLine(l, t, l, t + length, cornerPaint);
        canvas.drawLine(r, t, r - length, t, cornerPaint);
        canvas.drawLine(r, t, r, t + length, cornerPaint);
        canvas.drawLine(l, b, l + length, b, cornerPaint);
        canvas.drawLine(l, b, l, b - length, cornerPaint);
        canvas.drawLine(r, b, r - length, b, cornerPaint);
        canvas.drawLine(r, b, r, b - length, cornerPaint);
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Failed to decode the image at " + uri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_DECODE_SIDE
                || bounds.outHeight / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = open(resolver, uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Failed to decode the image at " + uri);
        }
        return decoded;
    }

    /** Sets matrix to the turn the image's EXIF orientation asks for; no EXIF leaves it as is. */
    private static void readExifOrientation(ContentResolver resolver, Uri uri, Matrix matrix) {
        int exifOrientation;
        try (InputStream in = open(resolver, uri)) {
            exifOrientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | RuntimeException e) {
            return;
        }
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                break;
        }
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    /** Draws the part of source under crop (bitmap coordinates), turned by sourceOrientation. */
    private static Bitmap crop(Bitmap source, Matrix sourceOrientation, RectF crop, CropShape shape) {
        RectF oriented = new RectF(crop);
        sourceOrientation.mapRect(oriented);
        int width = Math.max(1, Math.round(oriented.width()));
        int height = Math.max(1, Math.round(oriented.height()));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix(sourceOrientation);
        matrix.postTranslate(-oriented.left, -oriented.top);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        // An oval shape makes the saved corners transparent in this stub; the library saves the
        // rectangle under the crop window for either shape and leaves oval masking to
        // CropImage.toOvalBitmap.
        if (shape == CropShape.OVAL) {
            Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
            mask.setColor(Color.BLACK);
            canvas.drawOval(new RectF(0, 0, width, height), mask);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(source, matrix, paint);
        return result;
    }
}
