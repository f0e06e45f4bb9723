/*
 * Tests that a value is a non-null String.
 */
package app.media.slider;

import java.util.function.Predicate;

import java.util.Objects;

public final class NonNullPredicate implements Predicate {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    @Override
    public final boolean test(Object o) {
        // Null passes the cast and yields false; any value that is not a String throws
        // ClassCastException.
        return Objects.nonNull((String) o);
    }
}
