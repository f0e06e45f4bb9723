/*
 * Casts an initializer to AppOpenAdManager inside findInstance's stream. It runs after
 * AppOpenAdPredicate, so non-matching initializers never reach the cast.
 */
package app.open.ad;

import com.shared.library.android.commons.base.initializer.TimberInitializerBase;

import java.util.function.Function;

public final class AppOpenAdCastFunction implements Function {
    public static final AppOpenAdCastFunction INSTANCE = new AppOpenAdCastFunction();

    @Override
    public final Object apply(Object obj) {
        TimberInitializerBase initializer = (TimberInitializerBase) obj;
        int flag = AppOpenAdManager.DEFAULT_FLAG;
        return (AppOpenAdManager) initializer;
    }
}
