package app.watermark.settings.image;

import android.net.Uri;
import android.widget.ImageView;

import java.util.Optional;

/**
 * Loads the given image uri into the watermark view.
 */
public final class ImageViewUriConsumer implements c.i.j.a<ImageView> {
  public final Optional uri;

  public ImageViewUriConsumer(Optional uri) {
    this.uri = uri;
  }

  @Override public final void accept(ImageView imageView) {
    Optional uri = this.uri;

    // uri.get() throws if the Optional is empty. It is built only from a present one.
    d.h_2.a(new ImageLoadCallable2(imageView, (Uri) uri.get()), d.h_2.i);
  }
}
