package app.video.edit.export.transcode;

import app.video.edit.export.AsyncVideoExporter;

/**
 * Keeps the default runExport, so every successful export becomes an ExportSuccessAction.
 */
public class TranscodingAsyncExporter extends AsyncVideoExporter implements TranscodingExporter {

	public TranscodingAsyncExporter(TranscodingExporter delegate) {
		super(delegate);
	}

}
