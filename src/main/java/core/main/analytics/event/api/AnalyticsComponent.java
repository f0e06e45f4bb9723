package core.main.analytics.event.api;

import core.main.analytics.event.api.firebase.FirebaseAnalyticsTracker;
import core.main.analytics.event.api.firebase.FirebaseEventBuilder;

/**
 * The analytics the app logs through: the factory of the event logger and the factory of the
 * event builders. CommonHelpers needs it set before any event is logged.
 */
public class AnalyticsComponent {
    public final FirebaseAnalyticsTracker.Factory loggerFactory;
    public final FirebaseEventBuilder.Factory eventBuilderFactory;

    public AnalyticsComponent(FirebaseAnalyticsTracker.Factory loggerFactory,
                              FirebaseEventBuilder.Factory eventBuilderFactory) {
        this.loggerFactory = loggerFactory;
        this.eventBuilderFactory = eventBuilderFactory;
    }
}
