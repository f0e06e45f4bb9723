/*
 * Lazily supplies the default MIME type of the builder's mediaType. It reads that field at call
 * time, so mediaType must already be set.
 */
package app.mediastore;

import java.util.function.Supplier;

public final class MimeTypeSupplier implements Supplier<String> {

  public final InsertMediaRequest.InsertMediaRequestBuilder request;

  public MimeTypeSupplier(InsertMediaRequest.InsertMediaRequestBuilder request) {
    this.request = request;
  }

  @Override
  public String get() {
    return request.mediaType.getMimeType();
  }
}
