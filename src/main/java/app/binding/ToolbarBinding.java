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

  public final AppCompatImageView image;

  /**
   * The progress view is not kept, and the logo view is exposed as image.
   */
  public ToolbarBinding(ConstraintLayout rootView, ProgressBar progress,
      Toolbar toolbar, AppCompatImageView logo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.image = logo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
