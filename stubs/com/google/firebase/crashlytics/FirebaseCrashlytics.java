// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (Firebase is not served here): records
// nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // Nothing is recorded or sent.
    }

    public void recordException(Throwable throwable) {
        // Nothing is recorded or sent.
    }
}
