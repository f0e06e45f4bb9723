/*
 * Holds the FirebaseAnalytics client given at construction, plus a public static instance slot.
 * The nested LoggerHolder singleton is the EventTypeValue that DefaultEvent uses.
 */
package analytics.event.content;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.event.EventTypes;

public class FirebaseAnalyticsLogger implements EventTypes {

    public static FirebaseAnalyticsLogger instance;

    public final FirebaseAnalytics analytics;

    public FirebaseAnalyticsLogger(FirebaseAnalytics analyticsClient) {
        this.analytics = analyticsClient;
    }

    public static class LoggerHolder implements EventTypeValue {
        public static final LoggerHolder INSTANCE = new LoggerHolder();
    }

}
