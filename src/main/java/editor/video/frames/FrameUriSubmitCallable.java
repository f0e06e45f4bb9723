package editor.video.frames;

import android.net.Uri;

import app.lifecycle.FrameItemState;

import java.util.concurrent.Callable;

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
			o.a.a.d.e(throwable);
			result = new NoOpFrameListener();
		}
		return result;
	}
}
