/*
 * Inflates the slider item layout into the parent without attaching it, then wraps the views in an
 * ImageViewerBinding. The layout must contain both the play icon and the scale image view;
 * otherwise the method throws NullPointerException naming the first id that is missing.
 */
package app.media.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tools.screenshot.R;

import app.binding.ImageViewerBinding;

import java.util.function.Function;

public final class SliderItemBinder implements Function<ViewGroup, ViewBinding> {
  public static final SliderItemBinder INSTANCE = new SliderItemBinder();

  @Override
  public final ViewBinding apply(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_slider, parent, false);
    // missingId tracks the id being looked up, so the error names the play icon if that is absent,
    // or the scale view if only the scale view is absent.
    int missingId = R.id.play_icon;
    AppCompatImageView playIcon = (AppCompatImageView) view.findViewById(R.id.play_icon);
    if (playIcon != null) {
      missingId = R.id.scale_image_view;
      SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) view.findViewById(R.id.scale_image_view);
      if (scaleImageView != null) {
        // The root view is cast to ConstraintLayout, so the layout root must be one or a
        // ClassCastException follows.
        return new ImageViewerBinding((ConstraintLayout) view, playIcon, scaleImageView);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
