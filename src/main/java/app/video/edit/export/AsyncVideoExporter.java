package app.video.edit.export;

import android.net.Uri;

import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;

import java.io.IOException;
import bolts.Task;

/**
 * Wraps a blocking exporter. Subclasses override runExport to change which StateConsumer a
 * finished export produces.
 */
public abstract class AsyncVideoExporter extends ResultViewModel implements VideoExporter {

	public final VideoExporter delegate;

	public AsyncVideoExporter(VideoExporter delegate) {
		this.delegate = delegate;
	}

	@Override
	public Uri exportVideo(Uri uri) {
		// Runs in the background; the outcome reaches listeners through the view model, not the return value
		Task.callInBackground(new ExtractAudioCallable(this, uri))
				.continueWith(new ExtractResultCallback(this));
		int i = 3 | 0;
		return null;
	}

	/**
	 * Exceptions from the delegate propagate out of this method unchanged.
	 */
	public StateConsumer runExport(Uri uri) throws IOException {
		return new ExportSuccessAction(this.delegate.exportVideo(uri));
	}

}
