/*
 * Replaces Robolectric's canvas, the recording canvas of on-screen views and the bitmap drawable's
 * draw so that drawing lands in real pixels. The canvas keeps an AWT affine transform that save,
 * restore, translate, scale and concat change in Canvas order. Every bitmap or path draw copies
 * the target bitmap into an AWT image and draws on it through that transform. It then writes the
 * whole pixel array back. The drawable shadow routes its bitmap through these draw methods scaled
 * to its bounds.
 */
package com.tools.screenshot.media.editor.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmapDrawable;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * Test shadow: Robolectric's legacy canvas (the only one on every platform) keeps no transform and
 * draws no paths; this one draws bitmaps and paths into the target bitmap through the canvas
 * transform, as a device does (without antialiasing).
 */
@Implements(Canvas.class)
public class RasterCanvas extends ShadowLegacyCanvas {

    /** The canvas of views drawn on screen: the same, and given a display list as before. */
    @Implements(className = "android.graphics.RecordingCanvas", isInAndroidSdk = false)
    public static class Recording extends RasterCanvas {

        /**
         * Gives the recording canvas a constant handle instead of creating a native one, so views
         * drawn for display get this shadow too.
         */
        @Implementation
        protected static long nCreateDisplayListCanvas(long node, int width, int height) {
            return 1;
        }
    }

    /** A bitmap drawable fills its bounds (Robolectric's own draws the bitmap unscaled). */
    @Implements(BitmapDrawable.class)
    public static class Drawable extends ShadowBitmapDrawable {

        @RealObject
        private BitmapDrawable drawable;

        @Implementation
        @Override
        protected void draw(Canvas canvas) {
            // A null source rectangle stands for the whole bitmap, which the rectangle overload
            // below scales to fill the drawable's bounds.
            canvas.drawBitmap(drawable.getBitmap(), null, drawable.getBounds(), drawable.getPaint());
        }
    }

    /**
     * Transforms saved by save, newest on top; its depth plus one is the save count.
     */
    private final Deque<AffineTransform> saved = new ArrayDeque<>();
    /**
     * The current transform, applied to each draw; translate, scale and concat compose onto it.
     */
    private AffineTransform transform = new AffineTransform();

    @Implementation
    protected int save() {
        // Pushes a copy, so later changes to the current transform leave the saved one as it was.
        saved.push(new AffineTransform(transform));
        // Gives the depth after the push: the first save returns 1.
        return saved.size();
    }

    @Implementation
    protected int getSaveCount() {
        // The unsaved base level counts as 1, so a fresh canvas reports 1.
        return saved.size() + 1;
    }

    @Implementation
    @Override
    protected void restore() {
        // Restoring with nothing saved keeps the current transform.
        if (!saved.isEmpty()) {
            transform = saved.pop();
        }
    }

    @Implementation
    @Override
    protected void restoreToCount(int saveCount) {
        // Pops until the count is at most the argument, treating anything below 1 as 1; with three
        // saves the count is 4, and restoreToCount(2) pops twice.
        while (saved.size() + 1 > Math.max(saveCount, 1)) {
            restore();
        }
    }

    @Implementation
    @Override
    protected void translate(float dx, float dy) {
        // AffineTransform.translate multiplies on the right, as Canvas.translate does, so later
        // steps act in the already transformed space.
        transform.translate(dx, dy);
    }

    @Implementation
    @Override
    protected void scale(float sx, float sy) {
        transform.scale(sx, sy);
    }

    @Implementation
    protected void concat(Matrix matrix) {
        // A null matrix leaves the transform unchanged.
        if (matrix != null) {
            transform.concatenate(awt(matrix));
        }
    }

    @Implementation
    @Override
    protected void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        // The position is rounded to whole pixels; the paint is not used in any draw of this
        // shadow.
        draw(g -> g.drawImage(image(bitmap), Math.round(left), Math.round(top), null));
    }

    @Implementation
    @Override
    protected void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
        drawBitmap(bitmap, src, new RectF(dst), paint);
    }

    @Implementation
    @Override
    protected void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
        // A null source means the whole bitmap; the destination corners are rounded and the source
        // area is stretched onto them.
        Rect from = src != null ? src : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        draw(g -> g.drawImage(image(bitmap), Math.round(dst.left), Math.round(dst.top), Math.round(dst.right),
                Math.round(dst.bottom), from.left, from.top, from.right, from.bottom, null));
    }

    @Implementation
    @Override
    protected void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
        // AWT puts the matrix after the canvas transform set in draw.
        draw(g -> g.drawImage(image(bitmap), awt(matrix), null));
    }

    @Implementation
    @Override
    protected void drawPath(Path path, Paint paint) {
        // The legacy shadow's own handling of the path still runs before the pixels are drawn.
        super.drawPath(path, paint);
        Shape shape = shape(path);
        draw(g -> {
            // Uses the paint's colour with its alpha.
            g.setColor(new Color(paint.getColor(), true));
            // Only FILL fills the shape; any other style draws its outline at the stroke width
            // with round caps and joins.
            if (paint.getStyle() == Paint.Style.FILL) {
                g.fill(shape);
            } else {
                g.setStroke(new BasicStroke(paint.getStrokeWidth(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                g.draw(shape);
            }
        });
    }

    private void draw(Consumer<Graphics2D> operation) {
        Bitmap target = target();
        // With no target bitmap nothing is drawn.
        if (target == null) {
            return;
        }
        BufferedImage image = image(target);
        Graphics2D graphics = image.createGraphics();
        // Operations run in canvas coordinates, mapped through the current transform.
        graphics.setTransform(transform);
        operation.accept(graphics);
        graphics.dispose();
        // The whole bitmap is written back after each operation, so every draw costs time in
        // proportion to the bitmap's area.
        int[] pixels = new int[target.getWidth() * target.getHeight()];
        image.getRGB(0, 0, target.getWidth(), target.getHeight(), pixels, 0, target.getWidth());
        target.setPixels(pixels, 0, target.getWidth(), 0, 0, target.getWidth(), target.getHeight());
    }

    private static BufferedImage image(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        return image;
    }

    private static AffineTransform awt(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        // Android's matrix is row-major (scale x, skew x, trans x / skew y, scale y, trans y),
        // while AWT takes its columns in turn; the perspective row is dropped.
        return new AffineTransform(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y],
                v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]);
    }

    private Bitmap target() {
        try {
            // The target bitmap is a private field of the legacy shadow, read by reflection; a
            // lookup failure becomes an IllegalStateException.
            Field field = ShadowLegacyCanvas.class.getDeclaredField("targetBitmap");
            field.setAccessible(true);
            return (Bitmap) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Shape shape(Path path) {
        try {
            Object shadow = Shadow.extract(path);
            // The path's shadow holds its geometry as an AWT shape, which is read through its
            // non-public getJavaShape method.
            Method method = shadow.getClass().getDeclaredMethod("getJavaShape");
            method.setAccessible(true);
            return (Shape) method.invoke(shadow);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
