/*
 * Click handler for the done action on the options screen; it delegates to
 * EditVideoOptionsFragment.navigateBack, keeping the navigation logic in the fragment.
 */
package editor.video.options;

import android.view.View;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

public final class DoneClickListener implements View.OnClickListener {

	public final EditVideoOptionsFragment fragment;

	public DoneClickListener(EditVideoOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.navigateBack();
	}
}
