/*
 * A ready-made EventBuilderPair that joins the SelectContentDefault marker with the LoggerHolder
 * marker and is shared through INSTANCE.
 */
package analytics.event.content;

import analytics.event.EventBuilderPair;

public class DefaultEvent extends EventBuilderPair {

    public static final DefaultEvent INSTANCE = new DefaultEvent();

    public DefaultEvent() {
        super(
                SelectContentEvent.SelectContentDefault.INSTANCE,
                FirebaseAnalyticsLogger.LoggerHolder.INSTANCE
        );
    }
}
