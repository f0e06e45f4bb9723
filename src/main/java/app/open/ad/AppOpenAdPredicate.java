/*
 * Accepts only initializers that are AppOpenAdManager instances, and findInstance filters with it
 * before casting. The input is first cast to TimberInitializerBase, so other types throw
 * ClassCastException.
 */
package app.open.ad;

import com.shared.library.android.commons.base.initializer.TimberInitializerBase;

import java.util.function.Predicate;

public final class AppOpenAdPredicate implements Predicate {
    public static final AppOpenAdPredicate INSTANCE = new AppOpenAdPredicate();

    @Override
    public final boolean test(Object obj) {
        TimberInitializerBase initializer = (TimberInitializerBase) obj;
        int flag = AppOpenAdManager.DEFAULT_FLAG;
        return initializer instanceof AppOpenAdManager;
    }
}
