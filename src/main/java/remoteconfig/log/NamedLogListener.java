/*
 * Completion listener that sends any finished task to CommonHelpers.logTaskResult under the label
 * given at construction, so one class can log calls such as setDefaultsAsync and
 * setConfigSettingsAsync.
 */
package remoteconfig.log;

import app.util.CommonHelpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NamedLogListener implements OnCompleteListener {
    public final String eventName;

    public NamedLogListener(final String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final void onComplete(Task task) {
        CommonHelpers.logTaskResult(task, eventName);
    }
}
