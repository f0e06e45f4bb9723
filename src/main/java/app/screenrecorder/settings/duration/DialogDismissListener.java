/*
 * Refreshes the limited-duration preference summary whenever its dialog closes.
 */
package app.screenrecorder.settings.duration;

import android.content.DialogInterface;

import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;

// Fired when dialog dismiss
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final LimitedDurationRecordingPreference preference;

    public DialogDismissListener(LimitedDurationRecordingPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after OK, Cancel or any other dismissal, so the summary shows whatever the prefs
        // hold at that moment.
        preference.updateSummary(preference.getContext());
    }
}
