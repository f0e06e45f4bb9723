/*
 * Quick Settings tile for the screen recorder. A click opens the receiver activity in a new task
 * and collapses the panel. While the tile is listening, it is registered on the default EventBus.
 * Recording events delivered on the main thread switch it between the inactive look
 * (StartTileConsumer) and the active look (StopTileConsumer). Elapsed-time events push the time
 * onto the tile. Registration in onStartListening and unregistration in onStopListening must stay
 * paired, or a subscriber would be registered twice or left behind.
 */
package com.tools.screenshot.screenrecorder.tile;

import android.content.Intent;

import app.base.BaseTileService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;
import app.recording.tile.ElapsedEvent;
import app.recording.tile.StopEvent;
import app.recording.tile.ErrorEvent;
import app.recording.tile.StartEvent;
import app.recording.tile.ResumedEvent;
import app.recording.tile.PausedEvent;
import app.recording.tile.StartTileConsumer;
import app.recording.tile.StopTileConsumer;
import app.recording.tile.TileTimeConsumer;

public class ScreenRecorderTileService extends BaseTileService {

    @Override
    public String getItemName() {
        return "screen_recorder";
    }

    @Override
    public void onClick() {
        super.onClick();

        var launchIntent = new Intent(this, ScreenRecorderTileClickActionReceiverActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivityAndCollapse(launchIntent);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        EventBus.getDefault().register(this);
        // Each time listening begins the tile is reset to inactive. If a recording is running, the
        // next start, pause, resume or elapsed event sets it back to active.
        setTileInactive();
    }

    @Override
    public void onStopListening() {
        // Unregistering stops event delivery once the tile is no longer shown, and it comes before
        // the superclass teardown.
        EventBus.getDefault().unregister(this);
        super.onStopListening();
    }

    public final void setTileInactive() {
        getOptionalTile().ifPresent(new StartTileConsumer(this));
    }

    public final void setTileActive() {
        getOptionalTile().ifPresent(new StopTileConsumer(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recDurationUpdateEvent(ElapsedEvent event) {
        setRecordingElapsedUpdateTime(event.elapsedMillis);
    }

    /**
     * PausedEvent, ResumedEvent and StartEvent set the tile active. StopEvent and ErrorEvent set
     * it inactive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recPausedEvent(PausedEvent event) {
        setTileActive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recStopEvent(StopEvent event) {
        setTileInactive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recResumedEvent(ResumedEvent event) {
        setTileActive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recStartEvent(StartEvent event) {
        setTileActive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recFailEvent(ErrorEvent event) {
        setTileInactive();
    }

    private void setRecordingElapsedUpdateTime(long l) {
        // After writing the elapsed time, the tile is also marked active. A tick therefore
        // re-activates a tile that onStartListening had just reset.
        getOptionalTile().ifPresent(new TileTimeConsumer(l));
        setTileActive();
    }
}
