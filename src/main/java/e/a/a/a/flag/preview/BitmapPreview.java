package e.a.a.a.flag.preview;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Holds a preview bitmap together with its context, title, size and padding.
 */
public class BitmapPreview {

    public final Context context;

    public final String title;

    public final Bitmap bitmap;

    public final int width;

    public final int height;

    public final int padding;

    /**
     * Parameter order differs from field order: width comes before title, and height after it.
     */
    public BitmapPreview(Context context, int width, String title, int height, Bitmap bitmap, int padding) {
        this.context = context;
        this.title = title;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

}
