package editor.video.options;

import android.view.View;

import androidx.navigation.Navigation;

import app.list.AdapterItem;
import app.list.ItemClickHandler;
import navigation.SafeNavController;

public final class VideoOptionItemClickListener implements ItemClickHandler {

	/**
	 * A single shared instance is enough because the handler keeps no state.
	 */
	public static final VideoOptionItemClickListener INSTANCE = new VideoOptionItemClickListener();

	@Override
	public void onClick(View view, int position, AdapterItem adapterItem) {
		// Only VideoOptionItem entries are expected here; any other AdapterItem fails this cast.
		VideoOptionItem item = (VideoOptionItem) adapterItem;
		// The NavController is found from the clicked view, and navigation goes to the tapped
		// item's destinationId.
		new SafeNavController(view.getContext(), Navigation.findNavController(view)).navigate(item.destinationId);
	}
}
