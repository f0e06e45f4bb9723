package editor.video.options;

import android.net.Uri;
import android.os.Bundle;

import c.n.c.d0;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import java.util.Optional;

public final class EditedVideoResultListener implements d0 {

	public final EditVideoOptionsFragment fragment;

	public EditedVideoResultListener(EditVideoOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(String resultKey, Bundle resultBundle) {
		// A result without an "editedVideoUri" parcelable is ignored; otherwise the share screen
		// is opened with it.
		Optional.ofNullable((Uri)resultBundle.getParcelable("editedVideoUri")).ifPresent(new ShareEditedVideoListener(fragment));
	}
}
