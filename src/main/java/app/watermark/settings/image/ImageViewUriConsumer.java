/*
 * Consumer that schedules a Glide load of the held URI into an ImageView on the UI thread.
 */
package app.watermark.settings.image;

import android.net.Uri;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import java.util.Optional;
import bolts.Task;

public final class ImageViewUriConsumer implements Consumer<ImageView> {
  public final Optional uri;

  public ImageViewUriConsumer(Optional uri) {
    this.uri = uri;
  }

  @Override public final void accept(ImageView imageView) {
    Optional uri = this.uri;

    // The Optional must be present, because get on an empty Optional throws
    // NoSuchElementException.
    Task.call(new ImageLoadCallable2(imageView, (Uri) uri.get()), Task.UI_THREAD_EXECUTOR);
  }
}
