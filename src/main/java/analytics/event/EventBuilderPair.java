/*
 * Pairs an EventBuilderParams marker with an EventTypeValue marker, both fixed at construction.
 */
package analytics.event;

public class EventBuilderPair {

    public final EventBuilder.EventBuilderParams params;
    public final EventTypes.EventTypeValue value;

    public EventBuilderPair(EventBuilder.EventBuilderParams params,
                            EventTypes.EventTypeValue value) {
        this.params = params;
        this.value = value;
    }
}
