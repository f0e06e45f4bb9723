/*
 * Holds one video edit option's card, icon and label, so a caller can fill the icon and text for
 * each option. The card is the root view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of item_edit_video_option: an icon and a label in a card.
 */
public final class VideoOptionBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final AppCompatImageView icon;

  public final MaterialTextView text;

  public VideoOptionBinding(MaterialCardView rootView, AppCompatImageView icon,
      MaterialTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
