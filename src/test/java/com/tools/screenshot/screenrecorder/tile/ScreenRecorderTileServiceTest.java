/*
 * Drives the quick-settings tile two ways: a click, which reaches the capture service through an
 * intermediate activity, and recorder events, which change the tile's state, icon and label while
 * it listens. The preference storage held by BoundCaptureService is forgotten before and after
 * each test.
 */
package com.tools.screenshot.screenrecorder.tile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.service.quicksettings.Tile;

import com.tools.screenshot.R;
import com.tools.screenshot.service.BoundCaptureService;

import screenrecording.RecordingListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Screen recorder quick-settings tile. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecorderTileServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void clickReachesTheService() {
        ScreenRecorderTileService tile = Robolectric.buildService(ScreenRecorderTileService.class).create().get();

        tile.onClick();

        // The tile opens the receiver activity first; the service action is only sent once that
        // activity is created.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenRecorderTileClickActionReceiverActivity.class.getName(), opened.getComponent().getClassName());
        // Creating the activity is enough for it to start the capture service with the tile-click
        // action.
        Robolectric.buildActivity(ScreenRecorderTileClickActionReceiverActivity.class, opened).create();
        assertEquals("ACTION_SCREEN_REC_TILE_CLICK", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void showsTheRecorderStateAndElapsedTime() {
        // The recorder's own listener, as the capture service registers it.
        RecordingListener recorder = BoundCaptureService.start().getScreenRecordingManager().settings;
        ScreenRecorderTileService tile = Robolectric.buildService(ScreenRecorderTileService.class).create().get();
        // The tile is put into its listening state before any event is sent, and it starts
        // inactive.
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        recorder.onStarted();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals(R.drawable.ic_stop_black_24dp, tile.getQsTile().getIcon().getResId());
        // 65 seconds shows as minutes and zero-padded seconds: 65 / 60 = 1 and 65 % 60 = 5, giving
        // "1:05".
        recorder.onDurationUpdated(65);
        assertEquals("1:05", tile.getQsTile().getLabel().toString());
        // Pausing and resuming keep the tile active; onStopped below turns it inactive.
        recorder.onPaused();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        recorder.onResumed();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        // Stopping returns the label to the plain record text in place of the elapsed time.
        recorder.onStopped(null);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals(app.getString(R.string.record), tile.getQsTile().getLabel().toString());
        tile.onStopListening();
    }
}
