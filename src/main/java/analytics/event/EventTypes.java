/*
 * Empty marker interface whose nested EventTypeValue types the second half of an EventBuilderPair.
 */
package analytics.event;

public interface EventTypes {

    public interface EventTypeValue {

    }

}
