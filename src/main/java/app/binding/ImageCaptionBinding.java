/*
 * View binding whose constructor copies its three arguments into final fields without checking
 * them, so a null argument stays null in its field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Pairs an image with its caption text under the ConstraintLayout root that getRoot() returns.
 */
public final class ImageCaptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final MaterialTextView caption;

  /**
   * The fields are final and set only here, so one instance points at the same views for its whole
   * life.
   */
  public ImageCaptionBinding(ConstraintLayout rootView, AppCompatImageView image,
      MaterialTextView caption) {
    this.rootView = rootView;
    this.image = image;
    this.caption = caption;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
