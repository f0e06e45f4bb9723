/*
 * Carries one exported URI and hands it to an ExportListener's onSuccess when accepted.
 */
package app.video.edit.export;

import android.net.Uri;

import app.lifecycle.StateConsumer;

public class ExportSuccessAction implements StateConsumer {

	public final Uri uri;

	public ExportSuccessAction(Uri uri) {
		this.uri = uri;
	}

	@Override
	public void accept(Object result) {
		((ExportListener) result).onSuccess(this.uri);
	}

}
