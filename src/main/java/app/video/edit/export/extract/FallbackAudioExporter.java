/*
 * Runs an extracting export in the background and reports a missing audio track as its own
 * outcome, separate from success and failure.
 */
package app.video.edit.export.extract;

import android.net.Uri;

import app.lifecycle.StateConsumer;
import app.video.edit.export.AsyncVideoExporter;
import app.video.edit.export.ExportSuccessAction;

import transcode.AudioNotFoundException;

import java.io.IOException;

public class FallbackAudioExporter extends AsyncVideoExporter implements ExtractingExporter {

	public FallbackAudioExporter(ExtractingExporter delegate) {
		super(delegate);
	}

	@Override
	public StateConsumer runExport(Uri uri) throws IOException {
		try {
			return new ExportSuccessAction(delegate.exportVideo(uri));
		} catch (AudioNotFoundException exception) {
			return new ExportErrorAction();
		}
	}

}
