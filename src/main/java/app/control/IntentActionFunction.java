/*
 * Singleton function that maps an Intent to its action, which is null when none was set; andThen
 * and compose just use the interface defaults.
 */
package app.control;

import android.content.Intent;

import java.util.function.Function;

public final class IntentActionFunction implements Function {

    public static final IntentActionFunction INSTANCE = new IntentActionFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((Intent) obj).getAction();
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
