package app.merge.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

public class UriImageSource implements ImageSource2 {

    public final Uri uri;

    public UriImageSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Bitmap toBitmap(Context context) {
        // Any failure while loading is rethrown wrapped in a RuntimeException. Because Throwable
        // is caught, an OutOfMemoryError here reaches callers as a RuntimeException, not as an
        // Error.
        try {
            e.c.a.h_2<Bitmap> request = e.c.a.c_2.e(context)
                    .g()
                    .K(uri);
            e.c.a.q.d_2<Bitmap> target = new e.c.a.q.d_2<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.I(target, target, request, e.c.a.s.e_2.b);
            return target.get();
        } catch (Throwable error) {
            throw new RuntimeException(error);
        }
    }

    @Override
    public void loadInto(AppCompatImageView imageView) {
        e.c.a.c_2.f(imageView)
                .m(uri)
                .J(imageView);
    }

    /**
     * The text form includes the URI.
     */
    @Override
    public String toString() {
        return "UriMergableImage{"
                + "uri=" + uri
                + '}';
    }
}
