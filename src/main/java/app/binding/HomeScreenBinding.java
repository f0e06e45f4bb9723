/*
 * Holds final references to the home screen's views so callers use fields, with getRoot returning
 * the CoordinatorLayout. Each field is assigned exactly once, in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView seekDurationLabel;

  /**
   * Typed as plain View, so any view can fill it and callers see only View methods.
   */
  @NonNull
  public final View seekIndicator;

  @NonNull
  public final Slider seekSlider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView videoView;

  /**
   * The parameter order does not follow the field order. For example, bottomBar comes second and
   * appBar sixth. label and seekDurationLabel are both MaterialTextView, so swapping them would
   * compile but bind the wrong views.
   */
  public HomeScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomBar,
      @NonNull AppCompatImageView image, @NonNull Slider seekSlider,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout appBar,
      @NonNull MaterialTextView label, @NonNull MaterialTextView seekDurationLabel,
      @NonNull VideoView videoView, @NonNull View seekIndicator) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.image = image;
    this.seekSlider = seekSlider;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.label = label;
    this.seekDurationLabel = seekDurationLabel;
    this.videoView = videoView;
    this.seekIndicator = seekIndicator;
  }

  @Override
  public View getRoot() {
    // Returns the CoordinatorLayout passed first to the constructor.
    return rootView;
  }
}
