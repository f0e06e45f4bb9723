/*
 * Tells an ExportListener that the export failed by calling onFailure.
 */
package app.video.edit.export;

import app.lifecycle.StateConsumer;

public class ExportFailureAction implements StateConsumer {

	@Override
	public void accept(Object result) {
		((ExportListener) result).onFailure();
	}

}
