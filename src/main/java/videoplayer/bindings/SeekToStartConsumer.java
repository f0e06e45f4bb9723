/*
 * Seeks the accepted VideoView to 1 millisecond, right at the start of the video; INSTANCE is a
 * shared stateless instance.
 */
package videoplayer.bindings;

import android.widget.VideoView;

import java.util.function.Consumer;

public final class SeekToStartConsumer implements Consumer<VideoView> {

  public static final SeekToStartConsumer INSTANCE = new SeekToStartConsumer();

  public SeekToStartConsumer() {
  }

  @Override
  public void accept(VideoView video) {
    video.seekTo(1);
  }
}
