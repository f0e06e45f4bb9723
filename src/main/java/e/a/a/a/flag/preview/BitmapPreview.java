package e.a.a.a.flag.preview;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Holds a bitmap to print together with its context, title, scale mode and colour mode.
 */
public class BitmapPreview {

    public final Context context;

    public final String title;

    public final Bitmap bitmap;

    public final int scaleMode;

    public final int height;

    public final int colorMode;

    /**
     * Parameter order differs from field order: scaleMode comes before title, and height after it.
     */
    public BitmapPreview(Context context, int scaleMode, String title, int height, Bitmap bitmap, int colorMode) {
        this.context = context;
        this.title = title;
        this.bitmap = bitmap;
        this.scaleMode = scaleMode;
        this.height = height;
        this.colorMode = colorMode;
    }

}
