/*
 * Holds the views of the drawing screen. The constructor takes views that have already been looked
 * up and keeps them in final fields, and getRoot returns the root FrameLayout, as the ViewBinding
 * interface requires.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.byox.drawview.views.DrawView;

/**
 * Views of activity_draw: the drawing surface and its tool icons.
 */
public final class ActivityDrawBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView brushIcon;

  public final AppCompatImageView clearIcon;

  /**
   * The drawing surface, the only field that is not a FrameLayout or an AppCompatImageView.
   */
  public final DrawView drawView;

  public final AppCompatImageView eraserIcon;

  public final AppCompatImageView redoIcon;

  public final AppCompatImageView shapesIcon;

  public final AppCompatImageView undoIcon;

  /**
   * After the root, the arguments follow the alphabetical order of the fields. Six of them are
   * AppCompatImageView, so swapping any two of those still compiles but wires up the wrong icon.
   */
  public ActivityDrawBinding(FrameLayout rootView, AppCompatImageView brushIcon,
      AppCompatImageView clearIcon, DrawView drawView, AppCompatImageView eraserIcon,
      AppCompatImageView redoIcon, AppCompatImageView shapesIcon, AppCompatImageView undoIcon) {
    this.rootView = rootView;
    this.brushIcon = brushIcon;
    this.clearIcon = clearIcon;
    this.drawView = drawView;
    this.eraserIcon = eraserIcon;
    this.redoIcon = redoIcon;
    this.shapesIcon = shapesIcon;
    this.undoIcon = undoIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
