/*
 * Produces a Bundle holding the captured Uri's string under video_uri, the same key
 * VideoPlayerArgsParser reads, so its output parses back into VideoPlayerActivityArgs.
 */
package videoplayer.bindings;

import android.net.Uri;
import android.os.Bundle;

import java.util.function.Function;

import java.util.HashMap;

/**
 * Builds the video player arguments bundle for the captured Uri; the accepted Uri is ignored.
 */
public final class VideoUriBundler implements Function<Uri, Bundle> {

  public final Uri uri;

  public VideoUriBundler(final Uri uri) {
    this.uri = uri;
  }

  @Override
  public Bundle apply(Uri t) {
    // A null captured uri throws NullPointerException here, before the null check below is
    // reached.
    String videoUri = uri.toString();
    HashMap arguments = new HashMap();
    if (videoUri == null) {
      throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
    }
    arguments.put("video_uri", videoUri);
    HashMap builtArguments = new HashMap();
    builtArguments.putAll(arguments);
    Bundle bundle = new Bundle();
    if (builtArguments.containsKey("video_uri")) {
      bundle.putString("video_uri", (String) builtArguments.get("video_uri"));
    }
    return bundle;
  }
}
