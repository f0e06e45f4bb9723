/*
 * Turns a possibly null Uri into an optional arguments Bundle.
 */
package videoplayer.bindings;

import android.net.Uri;
import android.os.Bundle;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalUriFunction implements Function<Uri, Optional<Bundle>> {

  public static final OptionalUriFunction INSTANCE = new OptionalUriFunction();

  public OptionalUriFunction() {
  }

  @Override
  public Optional<Bundle> apply(Uri uri) {
    // A null uri gives an empty Optional; otherwise VideoUriBundler builds the bundle from that
    // same uri.
    return Optional.ofNullable(uri).map(new VideoUriBundler(uri));
  }
}
