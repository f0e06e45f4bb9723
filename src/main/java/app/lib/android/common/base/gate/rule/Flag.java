package app.lib.android.common.base.gate.rule;

/**
 * A condition that gates a feature, such as "the user took a screenshot"; flags combine with and.
 */
public interface Flag {

    boolean isSet();

    Flag and(Flag other);
}
