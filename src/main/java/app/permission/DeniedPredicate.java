/*
 * Guava predicate that casts its argument to Permission and tests denial against the stored
 * Context; any other argument type throws ClassCastException.
 */
package app.permission;

import android.content.Context;

import com.google.common.base.Predicate;

public final class DeniedPredicate implements Predicate {
    public final Context context;

    public DeniedPredicate(Context context) {this.context = context;}

    @Override public boolean apply(Object o) {
        Permission permission = (Permission) o;
        return permission.isDenied(context);
    }
}
