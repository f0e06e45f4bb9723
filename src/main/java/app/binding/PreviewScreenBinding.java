/*
 * Holds final references to the preview screen's views so callers use fields instead of lookups,
 * with getRoot returning the ConstraintLayout. All assignments happen once, in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class PreviewScreenBinding implements ViewBinding {
  @NonNull
  public final MaterialButton deleteImage;

  @NonNull
  public final RecyclerView deleteImages;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView label;

  /**
   * Here the field named rangeSlider is a single-value Material Slider. In EditorScreenBinding the
   * field of the same name is a RangeSlider, so code shared between the screens cannot treat the
   * two fields alike.
   */
  @NonNull
  public final Slider rangeSlider;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar screenToolbar;

  @NonNull
  public final MaterialTextView seekDurationLabel;

  @NonNull
  public final VideoView videoView;

  /**
   * rootView comes first and a MaterialCardView second. After those, the parameters follow the
   * field order except that rootView moves to the front. label and seekDurationLabel share a type,
   * so their positions must not be swapped.
   */
  public PreviewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView constraintLayout, @NonNull MaterialButton deleteImage,
      @NonNull RecyclerView deleteImages, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView label, @NonNull Slider rangeSlider,
      @NonNull MaterialToolbar screenToolbar, @NonNull MaterialTextView seekDurationLabel,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.deleteImages = deleteImages;
    this.image = image;
    this.label = label;
    this.rangeSlider = rangeSlider;
    this.screenToolbar = screenToolbar;
    this.seekDurationLabel = seekDurationLabel;
    this.videoView = videoView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
