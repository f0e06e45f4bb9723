/*
 * An ExportListener that can also be told that audio was unavailable.
 */
package app.video.edit.export.extract;

import app.video.edit.export.ExportListener;

public interface ExtractDoneListener extends ExportListener {

	void onAudioUnavailable();

}
