/*
 * Creates a String array of the requested length, in the shape a stream's toArray generator takes.
 */
package app.merge;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    public static final StringArrayFactory INSTANCE = new StringArrayFactory();

    @Override
    public final Object apply(int value) {
        return new String[value];
    }
}
