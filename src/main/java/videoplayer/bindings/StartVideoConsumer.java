/*
 * Starts or resumes playback of the accepted VideoView; INSTANCE is a shared stateless instance
 * for Consumer-based callers.
 */
package videoplayer.bindings;

import android.widget.VideoView;

import java.util.function.Consumer;

/**
 * Starts video playback
 * 
 */
public final class StartVideoConsumer implements Consumer<VideoView> {

  public static final StartVideoConsumer INSTANCE = new StartVideoConsumer();

  public StartVideoConsumer() {
  }

  @Override
  public void accept(VideoView video) {
    video.start();
  }
}
