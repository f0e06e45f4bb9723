package editor.video.options;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.share.media.ShareMediaFragmentArgs;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import java.util.HashMap;

import navigation.SafeNavController;

public final class ShareEditedVideoListener implements java.util.function.Consumer<Uri> {

	public final EditVideoOptionsFragment fragment;

	public ShareEditedVideoListener(EditVideoOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(Uri editedVideoUri) {
		MediaType mediaType = String.valueOf(fragment.requireContext().getContentResolver().getType(editedVideoUri)).startsWith("audio/") ? MediaType.AUDIO : MediaType.VIDEO;
		String mediaUri = editedVideoUri.toString();
		// The map goes to ShareMediaFragmentArgs, so its keys must be the argument names
		// "mediaType" and "mediaUri".
		HashMap<String, Object> arguments = new HashMap<>();
		arguments.put("mediaType", mediaType);
		if (mediaUri == null) {
			throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
		}
		arguments.put("mediaUri", mediaUri);
		Bundle bundle = new ShareMediaFragmentArgs(arguments).toBundle();
		// Opens the share screen from the options screen, passing the edited video as a string uri
		// with type VIDEO, or AUDIO for an entry MediaStore types as audio (extracted audio).
		new SafeNavController(fragment.requireContext(), NavHostFragment.findNavController(fragment)).navigate(R.id.action_editVideoOptionsFragment_to_shareMediaFragment2, bundle);
	}
}
