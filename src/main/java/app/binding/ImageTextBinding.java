/*
 * View binding for a constraint layout holding one text view and one image view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView text;

  public final AppCompatImageView image;

  public ImageTextBinding(ConstraintLayout rootView,
      AppCompatImageView image, MaterialTextView text,
      AppCompatImageView image2) {
    // Two image views are passed in; the image field takes the fourth argument, image2, and the
    // second argument is not kept.
    this.rootView = rootView;
    this.text = text;
    this.image = image2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
