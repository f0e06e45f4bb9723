package app.ui.ads;

import com.tools.screenshot.common.ads.AdPremiumStatusLoader;

/**
 * Installs the activity-level ad presenter of a PremiumAdHost.
 */
public final class AdPresenterInstaller {

    private AdPresenterInstaller() {
    }

    /**
     * Points the host's AdPremiumStatusLoader at the host and lets it follow the host's lifecycle.
     * A host without a loader is left as it is.
     */
    public static void install(PremiumAdHost host) {
        AdPremiumStatusLoader loader = host.getPremiumStatusLoader();
        if (loader == null) {
            return;
        }
        loader.host = host;
        host.getLifecycle().addObserver(loader);
    }
}
