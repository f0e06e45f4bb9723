/*
 * Shared stateless function that maps a Bitmap to its pixel width, boxed as an Integer.
 */
package app.merge.image;

import android.graphics.Bitmap;

import java.util.function.Function;

public final class BitmapWidthFunction implements Function<Bitmap, Integer> {
    public static final BitmapWidthFunction INSTANCE = new BitmapWidthFunction();

    @Override
    public Integer apply(Bitmap bitmap) {
        return bitmap.getWidth();
    }
}
