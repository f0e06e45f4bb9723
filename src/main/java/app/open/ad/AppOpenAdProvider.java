/*
 * Chooses the app initializer from remote config: the AppOpenAdManager when home_screen_ad_type
 * equals app_open, and EmptyInitializer.INSTANCE otherwise.
 */
package app.open.ad;

import com.shared.library.android.commons.base.initializer.EmptyInitializer;
import com.shared.library.android.commons.base.initializer.TimberInitializerBase;
import remoteconfig.RemoteConfigClient;

import java.util.Objects;

import javax.inject.Provider;

public final class AppOpenAdProvider implements Provider {
    public final Provider<RemoteConfigClient> configProvider;
    public final Provider<AppOpenAdManager> managerProvider;

    public AppOpenAdProvider(Provider<AppOpenAdManager> managerProvider, Provider<RemoteConfigClient> configProvider) {
        this.managerProvider = managerProvider;
        this.configProvider = configProvider;
    }

    // Falls back to the empty initializer unless remote config selects the app open ad
    @Override
    public Object get() {
        // The manager provider is queried on every call, whichever branch is taken afterwards.
        Object obj = this.managerProvider.get();
        // Calling equals on the literal means a null config value counts as not app_open and
        // yields EmptyInitializer.
        if (!"app_open".equals(this.configProvider.get().getValue("home_screen_ad_type"))) {
            int flag = TimberInitializerBase.DEFAULT_FLAG;
            obj = EmptyInitializer.INSTANCE;
        }
        // Only the app_open branch can reach here with null, when the manager provider returns
        // null; that case fails with this message.
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
