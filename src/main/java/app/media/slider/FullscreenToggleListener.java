/*
 * Flips the fullscreen state of the fragment's fullscreen activity on a click on any slider item;
 * the clicked view, position and item are ignored.
 */
package app.media.slider;

import android.view.View;

import app.list.AdapterItem;
import app.list.ItemClickCallback;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.Objects;
import timber.log.Timber;

public final class FullscreenToggleListener implements ItemClickCallback {
  public final MediaSliderFragment fragment;

  public FullscreenToggleListener(MediaSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v, int pos, AdapterItem item) {
    MediaSliderFragment fragment = this.fragment;
    Objects.requireNonNull(fragment);
    // Any failure, including a missing fullscreen activity, goes to Timber.e and is not rethrown.
    try {
      FullscreenActivity activity = fragment.getFullscreenActivity();
      // Reads the current state and sets its opposite, so two clicks return the activity to where
      // it started.
      activity.setFullscreen(!activity.isFullscreen());
    } catch (Throwable e) {
      Timber.e(e);
    }
  }
}
