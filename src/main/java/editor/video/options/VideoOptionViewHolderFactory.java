/*
 * Inflates item_edit_video_option and wraps it in a VideoOptionBinding after checking that the
 * icon and text children exist; VideoOptionItem's viewType calls the shared INSTANCE to create
 * each tile.
 */
package editor.video.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.VideoOptionBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import java.util.function.Function;

public final class VideoOptionViewHolderFactory implements Function<ViewGroup, VideoOptionBinding> {

	public static final VideoOptionViewHolderFactory INSTANCE =  new VideoOptionViewHolderFactory();

	@Override
	public VideoOptionBinding apply(ViewGroup parent) {
		// attachToRoot is false, so the view is not added to parent here, but it still gets the
		// parent's layout params.
		View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_video_option, parent, false);
		// Tracks the id of the first child view that could not be found
		int missingId = R.id.icon;
		AppCompatImageView icon = root.findViewById(R.id.icon);
		if (icon != null) {
			missingId = R.id.text;
			MaterialTextView text = root.findViewById(R.id.text);
			if (text != null) {
				// The layout root must be a MaterialCardView, or this cast throws
				// ClassCastException.
				return new VideoOptionBinding((MaterialCardView) root, icon, text);
			}
		}
		// missingId is icon if the first lookup failed and text otherwise, so the exception names
		// the absent view.
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
