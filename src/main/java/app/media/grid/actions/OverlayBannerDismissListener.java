/*
 * Click listener that, on each click, acts on the fragment it was built with; it keeps no other
 * state.
 */
package app.media.grid.actions;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class OverlayBannerDismissListener implements View.OnClickListener {

  public final CapturedMediaFragment fragment;

  public OverlayBannerDismissListener(CapturedMediaFragment capturedMediaFragment) {
    this.fragment = capturedMediaFragment;
  }

  @Override
  public final void onClick(View view) {
    // A null fragment makes the click throw NullPointerException at the next line.
    CapturedMediaFragment capturedMediaFragment = this.fragment;
    // Dismisses the overlay-permission prompt, then hides its banner.
    capturedMediaFragment.overlayPermissionViewModel.dismiss();
    capturedMediaFragment.setPermissionBannerVisible(false);
  }
}
