/*
 * Merge strategy that decodes every image in a request and measures the largest width and height.
 * It then lets the request's orientation object size a single ARGB_8888 canvas and place each
 * bitmap on it, in list order. Drawing starts only after all bitmaps are decoded, so every source
 * bitmap and the result are held in memory together.
 */
package app.merge.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class VerticalMergeStrategy extends AbstractMergeStrategy {

    public final Context context;

    public VerticalMergeStrategy(Context context) {
        this.context = context;
    }

    @Override
    public MergedBitmap mergeBitmaps(MergeRequest request) {
        List<Bitmap> bitmaps = new ArrayList<>();
        int maxWidth = 0;
        int maxHeight = 0;

        // Each toBitmap call blocks until its decode finishes. For example, bitmaps of 1080x1920
        // and 720x2400 give maxWidth 1080 and maxHeight 2400.
        for (ImageSource2 image : request.images) {
            Bitmap bitmap = image.toBitmap(context);
            bitmaps.add(bitmap);
            maxHeight = Math.max(maxHeight, bitmap.getHeight());
            maxWidth = Math.max(maxWidth, bitmap.getWidth());
        }
        Timber.d("maxWidth=%d maxHeight=%d", maxWidth, maxHeight);

        // now we have the max values, areas can be calculated
        int mergedImageWidth = request.merger.mergedWidth(maxWidth, bitmaps, maxHeight);
        int mergedImageHeight = request.merger.mergedHeight(maxWidth, bitmaps, maxHeight);
        Timber.d("mergedImageWidth=%d mergedImageHeight=%d", mergedImageWidth, mergedImageHeight);
        // ARGB_8888 takes four bytes per pixel, so a 1080x4320 result needs about 18.7 MB. Running
        // out of memory here raises the OutOfMemoryError that the base class handles.
        Bitmap resultBitmap = Bitmap.createBitmap(
                mergedImageWidth,
                mergedImageHeight,
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(resultBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // Both offsets add up the sizes of the bitmaps already drawn. After a first bitmap of
        // 1080x1920, the second one gets xOffset 1080 and yOffset 1920, and topLeftPoint decides
        // how to use them.
        int xOffset = 0;
        int yOffset = 0;

        for (Bitmap bitmap : bitmaps) {
            Point point = request.merger.topLeftPoint(bitmap, xOffset, canvas, yOffset);
            Timber.d("topLeftPoint=%s", point);
            canvas.drawBitmap(bitmap, point.x, point.y, paint);
            yOffset += bitmap.getHeight();
            xOffset += bitmap.getWidth();
        }
        return new MergedBitmap(resultBitmap);
    }
}
