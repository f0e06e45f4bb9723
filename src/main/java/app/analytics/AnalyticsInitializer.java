/*
 * Installs the analytics component into the static CommonHelpers.component slot, then gives the
 * injected remote config client a ConfigSnapshot of defaults and starts a fetch. The snapshot
 * pairs three string defaults with a first argument of 3600 seconds. Event logging through
 * CommonHelpers.component works only after initialize has run.
 */
package app.analytics;

import android.app.Application;

import com.shared.library.android.commons.base.initializer.TimberInitializerBase;

import app.util.CommonHelpers;
import core.main.analytics.event.api.AnalyticsComponent;
import core.main.analytics.event.api.firebase.FirebaseAnalyticsTracker;
import core.main.analytics.event.api.firebase.FirebaseEventBuilder;
import remoteconfig.RemoteConfigClient;
import remoteconfig.defaults.ConfigSnapshot;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Sets the remote config defaults and starts a fetch.
 */
public class AnalyticsInitializer implements TimberInitializerBase {

    public final RemoteConfigClient remoteConfigClient;

    public AnalyticsInitializer(RemoteConfigClient remoteConfigClient) {
        this.remoteConfigClient = remoteConfigClient;
    }

    @Override
    public void initialize(Application application) {
        // Events are logged through this component from here on.
        CommonHelpers.component = new AnalyticsComponent(new FirebaseAnalyticsTracker.Factory(),
                new FirebaseEventBuilder.Factory());
        // The snapshot is built from these keys; a HashMap gives them no order.
        Map<String, Object> map = new HashMap<>();
        map.put("premium_status_sku",
                "com.tools.screenshot.remove.ads.recorder");
        map.put("home_screen_ad_type", "banner");
        map.put("screen_recorder",
                "media_recorder");

        // TimeUnit.HOURS.toSeconds(1L) evaluates to 3600. setDefaults comes before fetch, so the
        // defaults are already set on the client when the fetch starts.
        remoteConfigClient.setDefaults(new ConfigSnapshot(TimeUnit.HOURS.toSeconds(1L), map));
        remoteConfigClient.fetch();
    }
}
