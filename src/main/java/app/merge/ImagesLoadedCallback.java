/*
 * Takes the picker's result list of media ids, builds image items from it on a background thread,
 * then hands them to ImageListAdder with the model and the caller's callback.
 */
package app.merge;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import bolts.Task;

public final class ImagesLoadedCallback implements ActivityResultCallback {
	public final MergeImagesModelImpl model;
	public final ActivityResultCallback callback;

	public ImagesLoadedCallback(MergeImagesModelImpl model, ActivityResultCallback callback) {
		this.model = model;
		this.callback = callback;
	}

	@Override
	public final void onActivityResult(Object obj) {
		List mediaIds = (List) obj;
		// The continuation is given Task.UI_THREAD_EXECUTOR, so ImageListAdder runs on the main
		// thread after the background build finishes.
		Task.callInBackground(new MergeableImageListBuilder(mediaIds)).continueWith(new ImageListAdder(model, callback), Task.UI_THREAD_EXECUTOR);
	}
}
