/*
 * Lazily builds the exception thrown when clearing a media item's pending state gives no Uri. It
 * is handed to Optional.orElseThrow, so the message is formatted only on failure.
 */
package app.mediastore;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.function.Supplier;

public final class ClearPendingFailedSupplier implements Supplier<RuntimeException> {

  public final MediaType mediaType;
  public final Uri uri;

  public ClearPendingFailedSupplier(MediaType mediaType, Uri uri) {
    this.mediaType = mediaType;
    this.uri = uri;
  }

  @Override
  public RuntimeException get() {
    String message = String.format("Clearing pending status failed for mediaType=%s uri=%s", mediaType, uri);
    return new RuntimeException(message);
  }
}
