/*
 * Shared stateless consumer that posts placeholder icon loading for an ImageView to the UI thread
 * through a Bolts task.
 */
package app.watermark.settings.image;

import android.widget.ImageView;

import androidx.core.util.Consumer;

import bolts.Task;

public final class PlaceholderImageConsumer implements Consumer<ImageView> {
  public static final PlaceholderImageConsumer INSTANCE = new PlaceholderImageConsumer();

  @Override public final void accept(ImageView imageView) {
    Task.call(new PlaceholderIconCallable(imageView), Task.UI_THREAD_EXECUTOR);
  }
}
