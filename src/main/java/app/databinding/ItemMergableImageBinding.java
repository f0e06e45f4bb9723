/*
 * Holds one image tile of the merge list: the image view and the text view that shows its
 * position. Setting the bitmap and the position text is done by the caller.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of item_mergable_image: the image and its 1-based position label.
 */
public final class ItemMergableImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView mergableImage;

  public final MaterialTextView mergableImagePos;

  public ItemMergableImageBinding(ConstraintLayout rootView, AppCompatImageView mergableImage,
      MaterialTextView mergableImagePos) {
    this.rootView = rootView;
    this.mergableImage = mergableImage;
    this.mergableImagePos = mergableImagePos;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
