/*
 * Navigates from the video player fragment to the edit destination, handing over the accepted
 * Bundle as that destination's arguments.
 */
package videoplayer.bindings;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;
import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.function.Consumer;

import navigation.SafeNavController;

/**
 * Edit screen navigation action
 * 
 */
public final class NavigateToEditConsumer implements Consumer<Bundle> {

  public final VideoPlayerFragment fragment;

  public NavigateToEditConsumer(final VideoPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Bundle bundle) {
    // A new SafeNavController wraps the fragment's NavController on each call; requireContext and
    // findNavController need the fragment attached and inside a navigation host.
    new SafeNavController(fragment.requireContext(), NavHostFragment.findNavController(fragment))
        .navigate(R.id.action_videoPlayerFragment2_to_editVideoActivity2, bundle);
  }
}
