package core.main.analytics.event.api.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.event.content.FirebaseAnalyticsLogger;

/**
 * The logger that sends the app's events to Firebase Analytics; CommonHelpers creates the one
 * shared instance.
 */
public class FirebaseAnalyticsTracker extends FirebaseAnalyticsLogger {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        super(firebaseAnalytics);
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Marks Firebase as the logger the analytics component uses.
     */
    public static class Factory {
    }
}
