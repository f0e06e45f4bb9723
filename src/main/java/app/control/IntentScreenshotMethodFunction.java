/*
 * Singleton function that reads the screenshot_method string extra from an Intent, giving null
 * when the extra is absent; andThen and compose use the interface defaults.
 */
package app.control;

import android.content.Intent;

import java.util.function.Function;

public final class IntentScreenshotMethodFunction implements Function {

    public static final IntentScreenshotMethodFunction INSTANCE = new IntentScreenshotMethodFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((Intent) obj).getStringExtra("screenshot_method");
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
