/*
 * Lazily builds the RuntimeException thrown when an insert gives no Uri. The message embeds the
 * request's toString, so the name, type and paths appear in it.
 */
package app.mediastore;

import java.util.function.Supplier;

public final class InsertFailedSupplier implements Supplier<RuntimeException> {

  public final InsertMediaRequest request;

  public InsertFailedSupplier(InsertMediaRequest request) {
    this.request = request;
  }

  @Override
  public RuntimeException get() {
    String message = String.format("Insert failed for request=%s", request);
    return new RuntimeException(message);
  }
}
