package app.video.edit.export;

import android.view.View;

import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;

import app.time.TimeFormat;

/**
 * Asks for confirmation first. Only the dialog's confirm callback, ExitEditorConfirmListener, acts on
 * the fragment.
 */
public final class ExitEditorClickListener implements View.OnClickListener {

	public final UserLessEditVideoFragment fragment;

	public ExitEditorClickListener(UserLessEditVideoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		TimeFormat.createConfirmDialog(view.getContext(), new ExitEditorConfirmListener(this.fragment))
				.create()
				.show();
	}

}
