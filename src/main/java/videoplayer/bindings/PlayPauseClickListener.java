/*
 * Click listener that toggles playback; when the presenter holds no video the click is ignored,
 * otherwise TogglePlaybackConsumer decides between pause and play.
 */
package videoplayer.bindings;

import android.view.View;

import com.tools.screenshot.media.player.VideoPlayerFragment;

public final class PlayPauseClickListener implements View.OnClickListener {

  public final VideoPlayerFragment fragment;

  public PlayPauseClickListener(VideoPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.presenter.getVideoOptional().ifPresent(new TogglePlaybackConsumer(fragment.presenter));
  }
}
