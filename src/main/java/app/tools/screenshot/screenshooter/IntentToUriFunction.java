/*
 * Maps an Intent to an Optional holding the Intent's data Uri. It keeps no state, so the single
 * shared INSTANCE serves every caller.
 */
package app.tools.screenshot.screenshooter;

import android.content.Intent;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import java.util.Optional;
import java.util.function.Function;

public final class IntentToUriFunction implements Function {
    public static final IntentToUriFunction INSTANCE = new IntentToUriFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        Intent intent = (Intent) object;
        int flags = DeleteUriNotificationActionReceiver.DEFAULT_FLAGS;
        // An Intent without data gives Optional.empty() rather than null, so callers can chain map
        // or orElse without a null check.
        return Optional.ofNullable(intent.getData());
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
