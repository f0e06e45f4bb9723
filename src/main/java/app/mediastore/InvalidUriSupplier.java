/*
 * Lazily builds the IllegalArgumentException thrown when a Uri maps to no UriType, naming that
 * Uri.
 */
package app.mediastore;

import android.net.Uri;

import java.util.function.Supplier;

public final class InvalidUriSupplier implements Supplier<RuntimeException> {

  public final Uri uri;

  public InvalidUriSupplier(Uri uri) {
    this.uri = uri;
  }

  @Override
  public RuntimeException get() {
    return new IllegalArgumentException("Invalid uri=" + uri);
  }
}
