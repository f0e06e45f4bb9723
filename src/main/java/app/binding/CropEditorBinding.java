/*
 * View binding for a crop screen: a CropImageView from the edmodo cropper library, icon views for
 * crop shapes, flipping, guidelines, rotating and exiting, an overlay view and an extended
 * floating action button. The constructor copies each argument into its field, and getRoot returns
 * the constraint layout root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropEditorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CropImageView cropView;

  public final AppCompatImageView cropShapes;

  public final View overlay;

  public final AppCompatImageView exitCropping;

  public final ExtendedFloatingActionButton fab;

  public final AppCompatImageView flipImage;

  public final AppCompatImageView guidelines;

  public final AppCompatImageView rotateRight;

  /**
   * select is stored as fab.
   */
  public CropEditorBinding(ConstraintLayout rootView, CropImageView cropView,
      AppCompatImageView cropShapes, View overlay, AppCompatImageView exitCropping,
      ExtendedFloatingActionButton select, AppCompatImageView flipImage,
      AppCompatImageView guidelines, AppCompatImageView rotateRight) {
    // cropShapes, exitCropping, flipImage, guidelines and rotateRight are all AppCompatImageView,
    // so only their place in the argument list decides which field each view lands in.
    this.rootView = rootView;
    this.cropView = cropView;
    this.cropShapes = cropShapes;
    this.overlay = overlay;
    this.exitCropping = exitCropping;
    this.fab = select;
    this.flipImage = flipImage;
    this.guidelines = guidelines;
    this.rotateRight = rotateRight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
