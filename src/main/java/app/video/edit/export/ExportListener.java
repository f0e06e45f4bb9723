package app.video.edit.export;

import android.net.Uri;

import e.a.a.a.lifecycle.ContextLifecycleOwner;

/**
 * ExportSuccessAction calls onSuccess with the new URI, and ExportFailureAction calls onFailure.
 */
public interface ExportListener extends ContextLifecycleOwner {

	void onSuccess(Uri uri);

	void onFailure();

}
