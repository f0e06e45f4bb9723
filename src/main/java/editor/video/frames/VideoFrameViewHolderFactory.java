/*
 * Inflates item_video_frame and wraps it in a LoadingImageBinding after checking that the
 * delete_frame, frame and progress_bar children exist. The factory holds no state, so the single
 * INSTANCE can serve any parent.
 */
package editor.video.frames;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LoadingImageBinding;

import com.tools.screenshot.R;

import java.util.function.Function;

public final class VideoFrameViewHolderFactory implements Function<ViewGroup, LoadingImageBinding> {

	public static final VideoFrameViewHolderFactory INSTANCE = new VideoFrameViewHolderFactory();

	@Override
	public LoadingImageBinding apply(ViewGroup parent) {
		// Passing parent with attachToRoot false gives the root the parent's layout params without
		// adding the root to the parent.
		View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_frame, parent, false);
		// Tracks the id of the first child view that could not be found
		int missingId = R.id.delete_frame;
		AppCompatImageView deleteFrame = root.findViewById(R.id.delete_frame);
		if (deleteFrame != null) {
			missingId = R.id.frame;
			AppCompatImageView frame = root.findViewById(R.id.frame);
			if (frame != null) {
				missingId = R.id.progress_bar;
				ProgressBar progressBar = root.findViewById(R.id.progress_bar);
				if (progressBar != null) {
					// The layout root must be a ConstraintLayout, or this cast throws
					// ClassCastException.
					return new LoadingImageBinding((ConstraintLayout) root, deleteFrame, frame, progressBar);
				}
			}
		}
		// missingId holds the last id looked up. For example, if frame is null it is R.id.frame,
		// so the exception names that view.
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
