/*
 * Points the presenter's thumbnail source at a new video Uri and reports the outcome as a
 * FrameItemState: NO_OP on success, or a NoOpFrameListener if setSource throws.
 */
package editor.video.frames;

import android.net.Uri;

import app.lifecycle.FrameItemState;

import java.util.concurrent.Callable;
import timber.log.Timber;

public final class FrameUriSubmitCallable implements Callable<FrameItemState> {

	public final FrameExtractPresenter repository;
	public final Uri uri;

	public FrameUriSubmitCallable(FrameExtractPresenter repository, Uri uri) {
		this.repository = repository;
		this.uri = uri;
	}

	@Override
	public FrameItemState call() {
		FrameItemState result;
		try {
			repository.thumbnailSource.setSource(uri);
			result = FrameItemState.NO_OP;
		} catch (Throwable throwable) {
			Timber.e(throwable);
			result = new NoOpFrameListener();
		}
		return result;
	}
}
