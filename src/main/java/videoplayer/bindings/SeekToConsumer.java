/*
 * Seeks the accepted VideoView to the position fixed at construction.
 */
package videoplayer.bindings;

import android.widget.VideoView;

import java.util.function.Consumer;

/**
 * Seeks video to a given position
 * 
 */
public final class SeekToConsumer implements Consumer<VideoView> {

  public final long position;

  public SeekToConsumer(final long position) {
    this.position = position;
  }

  @Override
  public void accept(VideoView video) {
    // Narrowed to int for seekTo; values beyond Integer.MAX_VALUE wrap.
    video.seekTo((int) position);
  }
}
