/*
 * Views a String array as a fixed-size List backed by that array, so writes pass through to it.
 */
package app.merge;

import java.util.function.Function;

import java.util.Arrays;

public final class StringArrayToList implements Function {
    public static final StringArrayToList INSTANCE = new StringArrayToList();

    @Override
    public final Object apply(Object paths) {
        return Arrays.asList((String[]) paths);
    }
}
