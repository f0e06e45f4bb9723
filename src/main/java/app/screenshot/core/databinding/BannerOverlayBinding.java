/*
 * View binding that holds the banner's card and its two buttons, and returns the card as the
 * content root.
 */
package app.screenshot.core.databinding;

import android.view.View;

import app.binding.ContentBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of banner_overlay, the overlay-permission banner of the gallery screen. The message is
 * not stored.
 */
public final class BannerOverlayBinding implements ContentBinding {
  public final MaterialCardView rootView;

  public final MaterialButton bannerActionDismiss;

  public final MaterialButton bannerActionGrantPerm;

  /**
   * The arguments are stored as given, without null checks, so a null view only shows up when a
   * caller uses that field.
   */
  public BannerOverlayBinding(MaterialCardView rootView, MaterialButton bannerActionDismiss,
      MaterialButton bannerActionGrantPerm, MaterialTextView bannerMessage) {
    this.rootView = rootView;
    this.bannerActionDismiss = bannerActionDismiss;
    this.bannerActionGrantPerm = bannerActionGrantPerm;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
