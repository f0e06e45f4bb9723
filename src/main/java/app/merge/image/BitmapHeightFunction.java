/*
 * Shared stateless function that maps a Bitmap to its pixel height, boxed as an Integer.
 */
package app.merge.image;

import android.graphics.Bitmap;

import java.util.function.Function;

public final class BitmapHeightFunction implements Function<Bitmap, Integer> {
    public static final BitmapHeightFunction INSTANCE = new BitmapHeightFunction();

    @Override
    public Integer apply(Bitmap bitmap) {
        return bitmap.getHeight();
    }
}
