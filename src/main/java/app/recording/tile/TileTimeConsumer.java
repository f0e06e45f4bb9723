package app.recording.tile;

import android.service.quicksettings.Tile;

import java.util.function.Consumer;
import app.time.TimeFormat;

/**
 * Sets the tile label from the stored duration. Unlike the start and stop consumers, it never
 * calls updateTileSafely itself.
 */
public final class TileTimeConsumer implements Consumer {
    public final long duration;

    public TileTimeConsumer(final long duration) {
        this.duration = duration;
    }

    @Override
    public final void accept(final Object o) {
        long duration = this.duration;
        Tile tile = (Tile) o;
        tile.setLabel(TimeFormat.formatSeconds(duration));
    }

    @Override
    public Consumer andThen(final Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
