/*
 * Maps a VideoView to its current playback position in milliseconds; INSTANCE is a shared
 * stateless instance.
 */
package videoplayer.bindings;

import android.widget.VideoView;

import java.util.function.Function;

public final class CurrentPositionFunction implements Function<VideoView, Integer> {

  public static final CurrentPositionFunction INSTANCE = new CurrentPositionFunction();

  public CurrentPositionFunction() {
  }

  @Override
  public Integer apply(VideoView t) {
    return t.getCurrentPosition();
  }
}
