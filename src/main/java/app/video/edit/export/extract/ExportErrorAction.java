/*
 * Tells an ExtractDoneListener that no audio was available, via onAudioUnavailable.
 */
package app.video.edit.export.extract;

import app.lifecycle.StateConsumer;

public class ExportErrorAction implements StateConsumer {

	@Override
	public void accept(Object result) {
		((ExtractDoneListener) result).onAudioUnavailable();
	}

}
