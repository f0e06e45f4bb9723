/*
 * View binding for a layout that combines a material toolbar with a card, a container layout, a
 * button and an image view inside a constraint layout root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final MaterialCardView card;

  public final MaterialButton button;

  public final AppCompatImageView image;

  public final MaterialToolbar toolbar;

  public ToolbarCardBinding(ConstraintLayout rootView,
      ConstraintLayout container, MaterialCardView card,
      ConstraintLayout content, MaterialButton moreButton,
      AppCompatImageView logo, MediaView media,
      MaterialTextView text1, MaterialTextView text2, ConstraintLayout bottom,
      MaterialButton button, AppCompatImageView image,
      MaterialCardView cardBackground, MaterialToolbar toolbar,
      UnifiedNativeAdView nativeAdView) {
    // Of the fifteen arguments only six are kept: rootView, container, card, button, image and
    // toolbar; the native ad view, media view, logo, texts, moreButton, bottom, content and
    // cardBackground are dropped.
    this.rootView = rootView;
    this.container = container;
    this.card = card;
    // button is the eleventh argument, not moreButton, and card is the third, not cardBackground;
    // each pair shares a type, so order alone picks the stored view.
    this.button = button;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
