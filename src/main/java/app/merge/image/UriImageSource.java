/*
 * Uri-backed image source that uses Glide both to decode a full bitmap synchronously and to load
 * the image into a view asynchronously.
 */
package app.merge.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

public class UriImageSource implements ImageSource2 {

    public final Uri uri;

    public UriImageSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Bitmap toBitmap(Context context) {
        try {
            RequestBuilder<Bitmap> request = Glide.with(context)
                    .asBitmap()
                    .load(uri);
            // Integer.MIN_VALUE for width and height is Glide's SIZE_ORIGINAL, so the bitmap is
            // decoded at its original size. get() blocks until decoding finishes, so this belongs
            // on a background thread.
            FutureTarget<Bitmap> target = request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return target.get();
        } catch (Throwable error) {
            // Any Throwable, whether checked, unchecked or an Error, is rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(error);
        }
    }

    @Override
    public void loadInto(AppCompatImageView imageView) {
        // Glide ties this request to the lifecycle of the view's host.
        Glide.with(imageView)
                .load(uri)
                .into(imageView);
    }

    @Override
    public String toString() {
        return "UriMergableImage{"
                + "uri=" + uri
                + '}';
    }
}
