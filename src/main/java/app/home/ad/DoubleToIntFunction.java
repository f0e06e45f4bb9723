/*
 * Converts a Double to an Integer by truncating toward zero, so 172.8 becomes 172 and -1.5 becomes
 * -1.
 */
package app.home.ad;

import java.util.function.Function;

public final class DoubleToIntFunction implements Function {
    public static final DoubleToIntFunction INSTANCE = new DoubleToIntFunction();

    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(((Double) obj).intValue());
    }
}
