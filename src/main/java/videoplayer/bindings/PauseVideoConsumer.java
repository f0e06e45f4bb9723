/*
 * Pauses the accepted VideoView; INSTANCE is a shared stateless instance usable wherever a
 * Consumer of VideoView is expected.
 */
package videoplayer.bindings;

import android.widget.VideoView;

import java.util.function.Consumer;

/**
 * Pauses video playback
 * 
 */
public final class PauseVideoConsumer implements Consumer<VideoView> {

  public static final PauseVideoConsumer INSTANCE = new PauseVideoConsumer();

  public PauseVideoConsumer() {
  }

  @Override
  public void accept(VideoView video) {
    video.pause();
  }
}
