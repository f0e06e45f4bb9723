/*
 * Runs the given exporter's runExport on one URI, so the blocking export can execute inside a
 * background task.
 */
package app.video.edit.export;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ExtractAudioCallable implements Callable {

	public final AsyncVideoExporter extractor;

	public final Uri uri;

	public ExtractAudioCallable(AsyncVideoExporter extractor, Uri uri) {
		this.extractor = extractor;
		this.uri = uri;
	}

	@Override
	public final Object call() throws IOException {
		// An IOException propagates out and fails the task.
		return this.extractor.runExport(this.uri);
	}

}
