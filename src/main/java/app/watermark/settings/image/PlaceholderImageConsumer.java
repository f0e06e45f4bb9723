package app.watermark.settings.image;

import android.widget.ImageView;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class PlaceholderImageConsumer implements c.i.j.a<ImageView> {
  public static final PlaceholderImageConsumer INSTANCE = new PlaceholderImageConsumer();

  @Override public final void accept(ImageView imageView) {
    d.h_2.a(new PlaceholderIconCallable(imageView), d.h_2.i);
  }
}
