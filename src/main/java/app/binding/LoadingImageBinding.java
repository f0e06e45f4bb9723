package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two image views and a progress bar under one root.
 */
public final class LoadingImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final AppCompatImageView image2;

  public final ProgressBar progress;

  /**
   * image and image2 share a type, so their argument order decides which field gets which view.
   */
  public LoadingImageBinding(ConstraintLayout rootView,
      AppCompatImageView image, AppCompatImageView image2,
      ProgressBar progress) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.progress = progress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
