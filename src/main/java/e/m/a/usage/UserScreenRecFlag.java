/*
 * Records in preferences that the user has finished a screen recording, and exposes that record as
 * a gate Flag. onStopped marks the key pref_key_user_created_screen_rec, and isSet reads it back
 * with false as the default. Every other recording callback only forwards to its
 * RecordingCallbacks dispatch helper; onStopped does not forward.
 */
package e.m.a.usage;

import app.lib.android.common.base.gate.rule.Flag;
import app.lib.android.common.base.gate.rule.Flags;
import e.a.e.a.b.preference.PreferenceStorage;
import screenrecording.RecordingCallbacks;
import screenrecording.RecordingListener;
import screenrecording.ScreenRecordingLocation;
import timber.log.Timber;

public class UserScreenRecFlag implements RecordingListener, Flag {

    public final PreferenceStorage prefs;

    public UserScreenRecFlag(PreferenceStorage prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onErrorNotice(Throwable t) {
        RecordingCallbacks.dispatchErrorNotice(this, t);
    }

    @Override
    public void onFatalError(Throwable t) {
        RecordingCallbacks.dispatchFatalError(this, t);
    }

    @Override
    public void onStopError(Throwable t) {
        RecordingCallbacks.dispatchStopError(this, t);
    }

    @Override
    public void onStopped(ScreenRecordingLocation recordingLocation) {
        // Only an absent key is written, so a value already stored, even false, is kept; the log
        // line runs in both cases.
        if (!prefs.contains("pref_key_user_created_screen_rec")) {
            prefs.putBoolean("pref_key_user_created_screen_rec", true);
        }

        Timber.d("recorded user has created screen rec");
    }

    @Override
    public void onPauseError(Throwable t) {
        RecordingCallbacks.dispatchPauseError(this, t);
    }

    @Override
    public Flag and(Flag other) {
        // Combining is left to Flags.combine, with this flag as the first operand.
        return Flags.combine(this, other);
    }

    @Override
    public void onResumed() {
        RecordingCallbacks.dispatchResumed(this);
    }

    @Override
    public void onPaused() {
        RecordingCallbacks.dispatchPaused(this);
    }

    @Override
    public boolean isSet() {
        // Reads false until some value has been stored under the key.
        boolean set = prefs.getBoolean("pref_key_user_created_screen_rec", false);
        Timber.d("user created a screen rec = %b", set);
        return set;
    }

    @Override
    public void onFinished(Throwable t) {
        RecordingCallbacks.dispatchWarning(this, t);
    }

    @Override
    public void onStarted() {
        RecordingCallbacks.dispatchStarted(this);
    }

    @Override
    public void onDurationUpdated(long seconds) {
        RecordingCallbacks.dispatchDuration(this, seconds);
    }
}
