package commons.analytics.click;

/**
 * A click to log: what was clicked (id) and the kind of control it was (source).
 * CommonHelpers.logClick sends it as a select-content event.
 */
public class ClickEvent {

    public String id;
    public String source;

    /**
     * A click on a preference.
     */
    public static ClickEvent forPreference() {
        ClickEvent event = new ClickEvent();
        event.source = "preference";
        return event;
    }

    @Override
    public String toString() {
        return "ClickEvent{id='" + id + "', source='" + source + "'}";
    }
}
