/*
 * A Timber tree that forwards only warnings and more severe messages to Crashlytics as log lines,
 * and records any attached throwable as a non-fatal exception.
 */
package app.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (priority >= Log.WARN) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // Produces priority/tag: message, for example 5/Net: timeout for a warning.
            crashlytics.log(String.format(Locale.ENGLISH, "%d/%s: %s", priority, tag, message));
            if (t != null) {
                crashlytics.recordException(t);
            }
        }
    }
}
