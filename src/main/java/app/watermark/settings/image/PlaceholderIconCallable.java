/*
 * Sets a tinted watermark icon as the ImageView's drawable, standing in when no readable image is
 * stored. PlaceholderImageConsumer runs it on the UI thread, where view changes belong.
 */
package app.watermark.settings.image;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.tools.screenshot.R;

import app.image.DrawableImageSource;
import app.image.ResourceImageSource;

import java.util.concurrent.Callable;

public final class PlaceholderIconCallable implements Callable<Void> {
  public final ImageView imageView;

  public PlaceholderIconCallable(ImageView imageView) {
    this.imageView = imageView;
  }

  @Override public final Void call() {
    ImageView imageView = this.imageView;

    // The cast expects toTintedSource to return a DrawableImageSource; any other type throws
    // ClassCastException.
    DrawableImageSource icon = (DrawableImageSource) new ResourceImageSource(R.drawable.ic_branding_watermark_black_24dp)
        .toTintedSource(imageView.getContext(), ContextCompat.getColor(imageView.getContext(), R.color.indigo_500));
    imageView.setImageDrawable(icon.drawable);
    return null;
  }
}
