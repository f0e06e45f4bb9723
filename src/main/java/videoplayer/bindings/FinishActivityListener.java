/*
 * Click listener that closes the fragment's host activity; requireActivity throws if the fragment
 * is not attached when the click arrives.
 */
package videoplayer.bindings;

import android.view.View;

import com.tools.screenshot.media.player.VideoPlayerFragment;

public final class FinishActivityListener implements View.OnClickListener {

  public final VideoPlayerFragment fragment;

  public FinishActivityListener(VideoPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.requireActivity().finish();
  }
}
