/*
 * Returns its argument unchanged, cast to Uri; null passes through and a non-Uri throws
 * ClassCastException.
 */
package media.delete.ui;

import android.net.Uri;

import java.util.function.Function;

public final class UriCastFunction implements Function {

  public static final UriCastFunction INSTANCE = new UriCastFunction();

  @Override
  public final Object apply(Object obj) {
    return (Uri) obj;
  }
}
