package app.recording.tile;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;

import java.util.function.Consumer;

/**
 * Puts a quick settings tile into its idle look: inactive state, record icon and record label. It
 * then hands the tile back through the service's updateTileSafely.
 */
public final class StartTileConsumer implements Consumer {
    public final ScreenRecorderTileService service;

    public StartTileConsumer(final ScreenRecorderTileService service) {
        this.service = service;
    }

    @Override
    public final void accept(final Object o) {
        ScreenRecorderTileService service = this.service;
        Tile tile = (Tile) o;
        tile.setState(Tile.STATE_INACTIVE);
        tile.setIcon(Icon.createWithResource(service, R.drawable.ic_fiber_manual_record_black_24dp));
        tile.setLabel(service.getString(R.string.record));
        service.updateTileSafely(tile);
    }

    @Override
    public Consumer andThen(final Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
