/*
 * Intent predicate that passes when the wrapped IntentFilter lists the intent's action;
 * matchAction checks only the action, not categories, type or data.
 */
package app.broadcast;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.function.Predicate;

public final class IntentFilterMatcher implements Predicate {
    public final IntentFilter filter;

    public IntentFilterMatcher(IntentFilter filter) {
        this.filter = filter;
    }

    @Override
    public final boolean test(Object v) {
        IntentFilter filter = this.filter;
        return filter.matchAction(((Intent) v).getAction());
    }
}
