/*
 * View binding for an image viewer that holds both a plain image view and a
 * SubsamplingScaleImageView, the library view that pans and zooms large images by decoding them in
 * tiles.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ImageViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final SubsamplingScaleImageView scaleImage;

  /**
   * Both image views are kept, and nothing in this class hides either one, so their visibility
   * rests with the layout and callers.
   */
  public ImageViewerBinding(ConstraintLayout rootView,
      AppCompatImageView image, SubsamplingScaleImageView scaleImage) {
    this.rootView = rootView;
    this.image = image;
    this.scaleImage = scaleImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
