/*
 * Lazily builds the RuntimeException used by FileMediaRepository.clearPendingOrThrow. Its message
 * names the media type's content table, the type and the Uri.
 */
package app.mediastore;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.function.Supplier;

public final class MediaRuntimeExceptionSupplier implements Supplier<RuntimeException> {

  public final MediaType mediaType;
  public final Uri uri;

  public MediaRuntimeExceptionSupplier(MediaType mediaType, Uri uri) {
    this.mediaType = mediaType;
    this.uri = uri;
  }

  @Override
  public RuntimeException get() {
    return new RuntimeException(String.format("context.getContentResolver().insert returned null for table=%s mediaType=%s mediaUri=%s",
            mediaType.getExternalContentUri(), mediaType, uri)
    );
  }
}
