/*
 * Click listener that flips the fullscreen state of the fragment's FullscreenActivity, passing the
 * negation of isFullscreen to setFullscreen, so successive clicks alternate between fullscreen and
 * normal.
 */
package videoplayer.bindings;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;

public final class FullscreenToggleListener implements View.OnClickListener {

  public final VideoPlayerFragment fragment;

  public FullscreenToggleListener(VideoPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    final FullscreenActivity base = fragment.getFullscreenActivity();
    base.setFullscreen(!base.isFullscreen());
  }
}
