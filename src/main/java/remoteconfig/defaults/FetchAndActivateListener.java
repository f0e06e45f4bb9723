/*
 * Shared completion listener that passes a finished fetchAndActivate task to
 * CommonHelpers.logTaskResult under that label and does nothing else.
 */
package remoteconfig.defaults;

import app.util.CommonHelpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FetchAndActivateListener implements OnCompleteListener {
    public static final FetchAndActivateListener INSTANCE = new FetchAndActivateListener();

    @Override public final void onComplete(Task task) {
        CommonHelpers.logTaskResult(task, "fetchAndActivate");
    }
}
