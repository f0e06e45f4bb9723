package app.recording.tile;

import android.service.quicksettings.Tile;

import java.util.function.Consumer;
import app.time.TimeFormat;

/**
 * Sets the tile label from the stored duration. Unlike the start and stop consumers, it never
 * calls refreshTile itself.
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
        tile.setLabel(TimeFormat.formatDuration(duration));
    }

    @Override
    public Consumer andThen(final Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
