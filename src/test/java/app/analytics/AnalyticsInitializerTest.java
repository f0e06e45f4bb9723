/*
 * Checks that the app's startup wiring gives the remote config client the app's defaults, and that
 * a select-content event can be built and logged.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analytics.event.content.SelectContentEvent;
import app.base.InjectedApplication;
import app.util.CommonHelpers;
import remoteconfig.RemoteConfigClient;

import com.tools.screenshot.StaticStateRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Analytics and remote config as the app sets them up when it starts. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsInitializerTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void remoteConfigGivesTheAppsDefaultsAndEventsCanBeLogged() {
        InjectedApplication app = (InjectedApplication) RuntimeEnvironment.getApplication();
        // Picks the client out of the application's injected initializers; get() throws if no
        // AnalyticsInitializer is registered.
        RemoteConfigClient config = app.injector.initializers.stream()
                .filter(initializer -> initializer instanceof AnalyticsInitializer).findFirst()
                .map(initializer -> ((AnalyticsInitializer) initializer).remoteConfigClient).get();
        // Runs queued main-thread work, such as task completion listeners, so values set
        // asynchronously are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("banner", config.getValue("home_screen_ad_type"));
        assertEquals("com.tools.screenshot.remove.ads.recorder", config.getValue("premium_status_sku"));
        assertEquals("media_recorder", config.getValue("screen_recorder"));
        // the premium screens log their events through this builder
        SelectContentEvent event = (SelectContentEvent) CommonHelpers.newEvent(app);
        event.name = "begin_checkout";
        // The test passes if logging throws nothing; it makes no assertion on what is logged.
        event.log();
    }
}
