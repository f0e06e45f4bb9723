/*
 * Stateless function, shared through INSTANCE, that turns a File[] into a List.
 */
package app.media.migration;

import java.util.function.Function;

import java.io.File;
import java.util.Arrays;

public final class FileArrayListFunction implements Function {
    public static final FileArrayListFunction INSTANCE = new FileArrayListFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object files) {
        // Arrays.asList gives a fixed-size view over the array; callers reach here only through
        // Optional.map, so the array is never null.
        return Arrays.asList((File[]) files);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
