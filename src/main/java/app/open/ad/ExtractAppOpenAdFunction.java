/*
 * Returns its input unchanged, typed as AppOpenAdManager. Other types throw ClassCastException,
 * and null passes through as null.
 */
package app.open.ad;

import java.util.function.Function;

public final class ExtractAppOpenAdFunction implements Function {
    public static final ExtractAppOpenAdFunction INSTANCE = new ExtractAppOpenAdFunction();

    @Override
    public final Object apply(Object obj) {
        AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
        int flag = AppOpenAdManager.DEFAULT_FLAG;
        return appOpenAdManager;
    }
}
