/*
 * View binding for a native ad layout built on the Google Mobile Ads UnifiedNativeAdView; it keeps
 * only the root and the title text.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class NativeAdBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView titleText;

  public NativeAdBinding(ConstraintLayout rootView,
      MaterialTextView adAttribution, MaterialTextView adSubtitle,
      MaterialButton adButton, MaterialTextView adBody, AppCompatImageView adIcon,
      MediaView adMedia, MaterialTextView titleText,
      UnifiedNativeAdView ad) {
    // Of the nine arguments only rootView and titleText are stored; the ad view, media view, icon,
    // button and other texts are dropped, so they can't be reached through this binding.
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
