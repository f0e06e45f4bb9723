/*
 * Holds final references to the editor screen's views so callers reach them as fields, with
 * getRoot returning the outer ConstraintLayout. The constructor sets every field once and nothing
 * reassigns them afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

public final class EditorScreenBinding implements ViewBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView imageCaption;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView seekDurationLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton trimButton;

  @NonNull
  public final MaterialCardView trimImage;

  @NonNull
  public final VideoView video;

  /**
   * The parameter order differs from the field order. For example, label comes after trimImage and
   * before loader, and rangeSlider comes right after imageCaption. Callers must match this order
   * by position, because several parameters share a type (four are MaterialTextView) and a swap
   * would still compile.
   */
  public EditorScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCheckBox checkBox, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView imageCaption, @NonNull RangeSlider rangeSlider,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton trimButton,
      @NonNull MaterialCardView trimImage, @NonNull MaterialTextView label,
      @NonNull ProgressBar loader, @NonNull MaterialTextView seekDurationLabel,
      @NonNull VideoView video) {
    // getRoot returns this same instance on every call.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.imageCaption = imageCaption;
    this.rangeSlider = rangeSlider;
    this.toolbar = toolbar;
    this.trimButton = trimButton;
    this.trimImage = trimImage;
    this.label = label;
    this.loader = loader;
    this.seekDurationLabel = seekDurationLabel;
    this.video = video;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
