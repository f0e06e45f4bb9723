/*
 * Immutable wrapper around the Bitmap produced by a merge.
 */
package app.merge.image;

import android.graphics.Bitmap;

public class MergedBitmap {
    public final Bitmap bitmap;

    public MergedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
