/*
 * View binding for a constraint layout holding an AppCompat Toolbar and an image view named
 * videoFrame.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final AppCompatImageView videoFrame;

  /**
   * The progress view is not kept.
   */
  public ToolbarBinding(ConstraintLayout rootView, ProgressBar progress,
      Toolbar toolbar, AppCompatImageView videoFrame) {
    // Only toolbar and videoFrame are stored besides the root, so this binding gives no handle for
    // showing or hiding the progress bar.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoFrame = videoFrame;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
