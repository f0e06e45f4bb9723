/*
 * Builds VideoPlayerActivityArgs from a Bundle, requiring a non-null video_uri string and
 * otherwise throwing IllegalArgumentException; INSTANCE is a shared stateless parser.
 */
package videoplayer.bindings;

import android.os.Bundle;

import java.util.function.Function;

/**
 * Parses Video Player arguments
 * 
 */
public final class VideoPlayerArgsParser implements Function<Bundle, VideoPlayerActivityArgs> {

  public static final VideoPlayerArgsParser INSTANCE = new VideoPlayerArgsParser();

  public VideoPlayerArgsParser() {
  }

  @Override
  public VideoPlayerActivityArgs apply(Bundle t) {
    var __result = new VideoPlayerActivityArgs();
    // The class loader is set before any read so the Bundle unparcels its contents with a loader
    // that can see the app's classes.
    t.setClassLoader(VideoPlayerActivityArgs.class.getClassLoader());
    // A missing key and a key present with a null value both fail, each with its own message.
    if (t.containsKey("video_uri")) {
      var videoUri = t.getString("video_uri");
      if (videoUri == null) {
        throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("video_uri", videoUri);
    } else {
      throw new IllegalArgumentException("Required argument \"video_uri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }
}
