/*
 * Intent predicate that passes when the intent's action equals the configured one, logging both at
 * verbose level.
 */
package app.broadcast;

import android.content.Intent;

import java.util.function.Predicate;
import timber.log.Timber;

public class IntentActionPredicate implements Predicate<Intent> {

    public final String action;

    public IntentActionPredicate(String action) {
        this.action = action;
    }

    @Override
    public boolean test(Intent intent) {
        // Calling equals on the stored action makes a null intent action yield false, while a null
        // stored action throws.
        boolean result = action.equals(intent.getAction());

        Timber.v("action=%s intent.action=%s result=%b", action, intent.getAction(), result);
        return result;
    }
}
