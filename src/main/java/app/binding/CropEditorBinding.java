package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Holds the crop screen views: a CropImageView with an overlay, several image actions and a select
 * button.
 */
public final class CropEditorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CropImageView cropView;

  public final AppCompatImageView image;

  public final View overlay;

  public final AppCompatImageView image2;

  public final ExtendedFloatingActionButton fab;

  public final AppCompatImageView image3;

  public final AppCompatImageView image4;

  public final AppCompatImageView image5;

  /**
   * Parameters are renamed when stored: close becomes image and select becomes fab.
   */
  public CropEditorBinding(ConstraintLayout rootView, CropImageView cropView,
      AppCompatImageView close, View overlay, AppCompatImageView image2,
      ExtendedFloatingActionButton select, AppCompatImageView image3,
      AppCompatImageView image4, AppCompatImageView image5) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.image = close;
    this.overlay = overlay;
    this.image2 = image2;
    this.fab = select;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
