/*
 * Image that can be decoded into a Bitmap using a Context, or displayed directly in an image view.
 */
package app.merge.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public interface ImageSource2 {

    Bitmap toBitmap(Context context);

    void loadInto(AppCompatImageView imageView);
}
