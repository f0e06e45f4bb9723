/*
 * Returns a new array of the same length holding the same strings, so SearchCriteria can hand out
 * selection arguments without exposing its stored array.
 */
package media.find;

import java.util.function.Function;

import java.util.Arrays;

public final class ArrayCopier implements Function<String[], String[]> {

    public static final ArrayCopier INSTANCE = new ArrayCopier();

    @Override
    public final String[] apply(String[] input) {
        return Arrays.copyOf(input, input.length);
    }
}
