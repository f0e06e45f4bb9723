/*
 * Pairs an IntentFilter with an intent predicate; BroadcastDispatcher's receiver consults only the
 * predicate, via matcher, before dispatching.
 */
package app.broadcast;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.function.Predicate;

public class BroadcastRegistration {
    public final IntentFilter filter;
    public final Predicate<Intent> matcher;

    public BroadcastRegistration(IntentFilter filter, Predicate<Intent> matcher) {
        this.filter = filter;
        this.matcher = matcher;
    }
}
