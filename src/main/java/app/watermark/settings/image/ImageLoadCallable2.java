/*
 * Loads the image at the URI into the view with Glide, center-cropped. ImageViewUriConsumer
 * schedules it on the UI thread, and it returns null.
 */
package app.watermark.settings.image;

import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.Callable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageLoadCallable2 implements Callable<Void> {
  public final ImageView imageView;

  public final Uri uri;

  public ImageLoadCallable2(ImageView imageView, Uri uri) {
    this.imageView = imageView;
    this.uri = uri;
  }

  @Override public final Void call() {
    ImageView imageView = this.imageView;
    Uri uri = this.uri;

    // Declared as Object, so it is cast back to RequestBuilder before into is called.
    Object options = Glide.with(imageView).load(uri).centerCrop();

    ((RequestBuilder) options).into(imageView);
    return null;
  }
}
