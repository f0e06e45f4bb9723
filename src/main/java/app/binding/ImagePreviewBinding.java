/*
 * Inflates the image preview layout and wraps its frame root and image view. Only inflate checks
 * that the image view exists; the constructor accepts whatever it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.R;

/**
 * Views of image_preview: one image view in a frame.
 */
public final class ImagePreviewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView imageView;

  public ImagePreviewBinding(FrameLayout rootView, AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  /**
   * Inflates image_preview. A layout without image_view fails with the missing resource name.
   */
  public static ImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so root is always the layout's
    // own frame rather than the parent that inflate returns when attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    AppCompatImageView imageView = root.findViewById(R.id.image_view);
    // Failing here gives an error naming the id in Android's "package:type/entry" form instead of
    // a later bare NullPointerException.
    if (imageView == null) {
      String resourceName = root.getResources().getResourceName(R.id.image_view);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast assumes the layout's top view is a FrameLayout.
    return new ImagePreviewBinding((FrameLayout) root, imageView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
