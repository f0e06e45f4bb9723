/*
 * Converts a Uri to its string form, the reverse of StringToUriFunction; a null argument throws
 * NullPointerException.
 */
package media.delete.ui;

import android.net.Uri;

import java.util.function.Function;

public final class UriToStringFunction implements Function {

  public static final UriToStringFunction INSTANCE = new UriToStringFunction();

  @Override
  public final Object apply(Object obj) {
    return ((Uri) obj).toString();
  }
}
