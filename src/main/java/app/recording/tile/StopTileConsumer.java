/*
 * Puts a quick settings tile into its recording look: active state and stop icon. It then hands
 * the tile to the service's updateTileSafely.
 */
package app.recording.tile;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;

import app.base.BaseTileService;

import java.util.function.Consumer;

public final class StopTileConsumer implements Consumer {
    public final ScreenRecorderTileService service;

    public StopTileConsumer(final ScreenRecorderTileService service) {
        this.service = service;
    }

    @Override
    public final void accept(final Object o) {
        // Held as BaseTileService, so updateTileSafely is reached through that supertype.
        BaseTileService service = this.service;
        Tile tile = (Tile) o;
        tile.setState(Tile.STATE_ACTIVE);
        // Unlike StartTileConsumer, this leaves the label untouched, so whatever label was set
        // before survives.
        tile.setIcon(Icon.createWithResource(service, R.drawable.ic_stop_black_24dp));
        service.updateTileSafely(tile);
    }

    @Override
    public Consumer andThen(final Consumer consumer) {
        // Delegates to the default, which runs this tile update before the given consumer.
        return Consumer.super.andThen(consumer);
    }
}
