/*
 * Maps an ActivityHost to its Context through one shared, stateless INSTANCE that callers reuse.
 */
package app.home.ad;

import app.lifecycle.ActivityHost;

import java.util.function.Function;

public final class AdContextFunction implements Function {
    public static final AdContextFunction INSTANCE = new AdContextFunction();

    @Override
    public final Object apply(Object obj) {
        return ((ActivityHost) obj).getContext();
    }
}
