/*
 * Stateless function that parses a string into a Uri; a non-String argument throws
 * ClassCastException.
 */
package media.delete.ui;

import android.net.Uri;

import java.util.function.Function;

public final class StringToUriFunction implements Function {

  public static final StringToUriFunction INSTANCE = new StringToUriFunction();

  @Override
  public final Object apply(Object obj) {
    return Uri.parse((String) obj);
  }
}
