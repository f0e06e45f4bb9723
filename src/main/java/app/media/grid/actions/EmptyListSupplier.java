/*
 * A shared, stateless Supplier that returns the JDK's immutable empty list as a fallback value.
 */
package app.media.grid.actions;

import java.util.function.Supplier;

import java.util.Collections;

public final class EmptyListSupplier implements Supplier {
  public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

  @Override
  public final Object get() {
    return Collections.emptyList();
  }
}
