/*
 * Callback for the read-permission request: when access is granted, it loads the media list into
 * the view model.
 */
package app.media.grid.actions;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class LoadMediaListener implements ActivityResultCallback {

  public final CapturedMediaFragment fragment;

  public LoadMediaListener(CapturedMediaFragment capturedMediaFragment) {
    this.fragment = capturedMediaFragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    CapturedMediaFragment mediaFragment = this.fragment;
    // A denied result leaves the list unloaded.
    Boolean isReadGranted = (Boolean) obj;
    if (isReadGranted) {
      mediaFragment.mediaListViewModel.loadItems();
    }
  }
}
