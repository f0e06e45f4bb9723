/*
 * Builds the Screenshot quick-settings tile service with Robolectric and checks two paths. A click
 * opens a receiver activity, and that activity, once created, starts the capture service with a
 * screenshot command tagged as coming from the tile. Listening marks the tile active.
 * StaticStateRule wraps each test.
 */
package com.tools.screenshot.screenshooter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.service.quicksettings.Tile;

import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Screenshot quick-settings tile. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotTileServiceTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void clickAsksTheServiceForAScreenshot() {
        ScreenshotTileService tile = Robolectric.buildService(ScreenshotTileService.class).create().get();

        tile.onClick();

        // The click opens an activity first; the service command only appears once that activity
        // is created.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenshotActionReceiverActivity.class.getName(), opened.getComponent().getClassName());
        // Creating the receiver with the same intent is what sends the start command read next.
        Robolectric.buildActivity(ScreenshotActionReceiverActivity.class, opened).create();
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_SCREENSHOT", command.getAction());
        // The extra names the tile as the source of the screenshot.
        assertEquals("tile", command.getStringExtra("screenshot_method"));
    }

    @Test
    public void theTileShowsActiveWhileListening() {
        ScreenshotTileService tile = Robolectric.buildService(ScreenshotTileService.class).create().get();

        tile.onStartListening();

        // The tile's state is read through getQsTile after onStartListening has run.
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
    }
}
