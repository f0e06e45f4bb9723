/*
 * Toggles playback through the presenter: a playing video goes to showPausedState, and any video
 * that is not playing (paused, stopped or not yet started) goes to onPlay.
 */
package videoplayer.bindings;

import android.widget.VideoView;

import com.tools.screenshot.media.player.VideoViewPresenter;

import java.util.function.Consumer;

public final class TogglePlaybackConsumer implements Consumer<VideoView> {

  public final VideoViewPresenter presenter;

  public TogglePlaybackConsumer(final VideoViewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(VideoView video) {
    if (video.isPlaying()) {
      presenter.showPausedState();
    } else {
      presenter.onPlay();
    }
  }
}
