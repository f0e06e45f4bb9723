/*
 * Marks a Quick Settings tile active and pushes the change through the owning service, so a
 * failing updateTile call is only logged.
 */
package app.base;

import android.service.quicksettings.Tile;

import java.util.function.Consumer;

public final class ActiveTileConsumer implements Consumer {

    public final BaseTileService tile;

    public ActiveTileConsumer(BaseTileService tile) {
        this.tile = tile;
    }

    @Override
    public final void accept(Object value) {
        Tile qsTile = (Tile) value;
        qsTile.setState(Tile.STATE_ACTIVE);
        this.tile.updateTileSafely(qsTile);
    }
}
