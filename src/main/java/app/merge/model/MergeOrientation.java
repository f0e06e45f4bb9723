/*
 * Works out the size of the merged canvas and the place of each source bitmap on it, for the two
 * layouts. Each constant reduces the bitmaps along its own axis. Across that axis it takes
 * maxWidth or maxHeight as given. topLeftPoint takes the running offset along the axis and centres
 * the bitmap across it using the canvas size.
 */
package app.merge.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import app.merge.image.BitmapHeightFunction;
import app.merge.image.BitmapWidthFunction;
import app.merge.image.IntegerSumOperator;
import app.merge.image.ZeroHeightExceptionSupplier;
import app.merge.image.ZeroWidthExceptionSupplier;

import java.util.List;
import java.util.function.Supplier;

/**
 * How merged images are laid out: VERTICAL stacks them top to bottom (as wide as the widest),
 * HORIZONTAL puts them side by side (as high as the highest); each image is centred across.
 */
public enum MergeOrientation {
    VERTICAL {
        @Override
        public int mergedWidth(int maxWidth, List<Bitmap> bitmaps, int maxHeight) {
            return maxWidth;
        }

        @Override
        public int mergedHeight(int maxWidth, List<Bitmap> bitmaps, int maxHeight) {
            // The bitmap heights are reduced pairwise with the operator. An empty list reduces to
            // nothing, so orElseThrow throws the supplier's IllegalArgumentException.
            return bitmaps.stream().map(BitmapHeightFunction.INSTANCE).reduce(IntegerSumOperator.INSTANCE)
                    .orElseThrow((Supplier<IllegalArgumentException>) ZeroHeightExceptionSupplier.INSTANCE);
        }

        @Override
        public Point topLeftPoint(Bitmap bitmap, int xOffset, Canvas canvas, int yOffset) {
            // Integer division centres the bitmap. For example, a 300-wide bitmap on a 1080-wide
            // canvas is placed at x = 390. xOffset is ignored here.
            return new Point((canvas.getWidth() - bitmap.getWidth()) / 2, yOffset);
        }
    },
    HORIZONTAL {
        @Override
        public int mergedWidth(int maxWidth, List<Bitmap> bitmaps, int maxHeight) {
            // This is the width counterpart of VERTICAL's height reduction. An empty list also
            // throws here.
            return bitmaps.stream().map(BitmapWidthFunction.INSTANCE).reduce(IntegerSumOperator.INSTANCE)
                    .orElseThrow((Supplier<IllegalArgumentException>) ZeroWidthExceptionSupplier.INSTANCE);
        }

        @Override
        public int mergedHeight(int maxWidth, List<Bitmap> bitmaps, int maxHeight) {
            return maxHeight;
        }

        @Override
        public Point topLeftPoint(Bitmap bitmap, int xOffset, Canvas canvas, int yOffset) {
            // yOffset is ignored here, and the column position comes only from xOffset.
            return new Point(xOffset, (canvas.getHeight() - bitmap.getHeight()) / 2);
        }
    };

    public abstract int mergedWidth(int maxWidth, List<Bitmap> bitmaps, int maxHeight);

    public abstract int mergedHeight(int maxWidth, List<Bitmap> bitmaps, int maxHeight);

    public abstract Point topLeftPoint(Bitmap bitmap, int xOffset, Canvas canvas, int yOffset);
}
