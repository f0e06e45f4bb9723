package app.video.edit.export;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;

import app.AndroidUtils;
import timber.log.Timber;

public final class ExitEditorConfirmListener implements DialogInterface.OnClickListener {

	public final UserLessEditVideoFragment fragment;

	public ExitEditorConfirmListener(UserLessEditVideoFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Navigates up from the fragment. Any Throwable is caught and passed to Timber.e, so it never
	 * leaves the dialog callback.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			AndroidUtils.navigateUp(this.fragment);
		} catch (Throwable throwable) {
			Timber.e(throwable);
		}
	}

}
