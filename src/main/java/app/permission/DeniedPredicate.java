package app.permission;

import android.content.Context;

public final class DeniedPredicate implements e.f.c.a.f_2 {
    public final Context context;

    public DeniedPredicate(Context context) {this.context = context;}

    /**
     * Expects a Permission; any other argument throws ClassCastException from the cast.
     */
    @Override public boolean apply(Object o) {
        Permission permission = (Permission) o;
        return permission.isDenied(context);
    }
}
