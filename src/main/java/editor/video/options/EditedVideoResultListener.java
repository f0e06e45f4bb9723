/*
 * Fragment-result listener that hands the Uri stored under editedVideoUri to
 * ShareEditedVideoListener, which opens the share screen for it.
 */
package editor.video.options;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import java.util.Optional;

public final class EditedVideoResultListener implements FragmentResultListener {

	public final EditVideoOptionsFragment fragment;

	public EditedVideoResultListener(EditVideoOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFragmentResult(String resultKey, Bundle resultBundle) {
		// A missing or null entry gives an empty Optional, so nothing is shared; resultKey is not
		// checked.
		Optional.ofNullable((Uri)resultBundle.getParcelable("editedVideoUri")).ifPresent(new ShareEditedVideoListener(fragment));
	}
}
