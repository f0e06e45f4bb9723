/*
 * Holds video player arguments in a raw map keyed by video_uri, with equality, hashing and string
 * form all based on that one entry.
 */
package videoplayer.bindings;

import java.util.HashMap;

/**
 * Video Player arguments
 * 
 */
public class VideoPlayerActivityArgs {

  /**
   * Public and mutable; the parser writes the video_uri string into it.
   */
  public final HashMap arguments = new HashMap();

  public String getVideoUri() {
    // Returns null when the key is absent; a stored value that is not a String would throw
    // ClassCastException.
    return (String) arguments.get("video_uri");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && VideoPlayerActivityArgs.class == object.getClass()) {
      final VideoPlayerActivityArgs o = (VideoPlayerActivityArgs) object;
      // Key presence is compared on its own, so an absent key and a key mapped to null are not
      // equal.
      if (arguments.containsKey("video_uri") != o.arguments.containsKey("video_uri")) {
        return false;
      }
      if (getVideoUri() != null ? !getVideoUri().equals(o.getVideoUri()) : o.getVideoUri() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    var result = 1;
    // The hash uses only the uri value, so objects that equals accepts as equal share a hash.
    result = 31 * result + (getVideoUri() != null ? getVideoUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoPlayerActivityArgs{" + 
        "videoUri=" + getVideoUri() +
        "}";
  }
}
