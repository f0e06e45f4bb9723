package app.media.grid.actions;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class CloseSelectionListener implements View.OnClickListener {

  public final CapturedMediaFragment fragment;

  public CloseSelectionListener(CapturedMediaFragment capturedMediaFragment) {
    this.fragment = capturedMediaFragment;
  }

  @Override
  public final void onClick(View view) {
    CapturedMediaFragment capturedMediaFragment = this.fragment;
    // Assumes an action mode is active, since actionMode is used directly, then hides the progress
    // indicator.
    capturedMediaFragment.selectionController.actionMode.finish();
    capturedMediaFragment.setProgressVisible(false);
  }
}
