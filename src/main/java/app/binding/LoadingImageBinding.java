/*
 * View binding for an image frame with a progress bar and a delete icon, all under a constraint
 * layout root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView deleteIcon;

  public final AppCompatImageView frame;

  public final ProgressBar progress;

  /**
   * deleteIcon and frame share a type, so their argument order decides which field gets which view.
   */
  public LoadingImageBinding(ConstraintLayout rootView,
      AppCompatImageView deleteIcon, AppCompatImageView frame,
      ProgressBar progress) {
    // Arguments are copied in order with no checks, so a null view passed in stays null in its
    // field.
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.frame = frame;
    this.progress = progress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
