/*
 * Callable that gets the saved frame Uri at a given position from the presenter's thumbnail
 * source, and throws a RuntimeException when no frame is available.
 */
package editor.video.frames;

import android.net.Uri;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class FrameUriCallable implements Callable<Uri> {

	public final FrameExtractPresenter repository;
	public final long position;
	public final TimeUnit timeUnit;

	public FrameUriCallable(FrameExtractPresenter repository, long position, TimeUnit timeUnit) {
		this.repository = repository;
		this.position = position;
		this.timeUnit = timeUnit;
	}

	@Override
	public Uri call() {
		// An empty result throws, for example for 2 SECONDS, instead of returning null.
		return repository.thumbnailSource.getFrame(position, timeUnit).orElseThrow(new FrameExtractionErrorSupplier(position, timeUnit));
	}
}
