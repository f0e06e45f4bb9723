/*
 * Base for Quick Settings tile services that logs listening changes and reports tile add and
 * remove events tagged with the subclass's item name. Subclasses supply getItemName, which both
 * event handlers read. They use getOptionalTile and updateTileSafely to reach and refresh the
 * tile.
 */
package app.base;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.util.CommonHelpers;

import java.util.Optional;

import analytics.event.EventBuilder;
import timber.log.Timber;

public abstract class BaseTileService extends TileService {

    public Optional<Tile> getOptionalTile() {
        // Wraps getQsTile so that a null tile becomes an empty Optional rather than a null
        // reference.
        return Optional.ofNullable(getQsTile());
    }

    public void updateTileSafely(Tile tile) {
        try {
            // Any exception from updateTile is logged and swallowed, so callers such as
            // ActiveTileConsumer never see it.
            tile.updateTile();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        Timber.v("onStartListening clazz=%s", getClass().getSimpleName());
    }

    @Override
    public void onStopListening() {
        Timber.v("onStopListening clazz=%s", getClass().getSimpleName());
        super.onStopListening();
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        EventBuilder eventBuilder = CommonHelpers.createEventBuilder(this);
        eventBuilder.name = "tile_add";
        String itemName = getItemName();
        eventBuilder.params.bundle.putString("item_name", itemName);
        eventBuilder.log();
    }

    @Override
    public void onTileRemoved() {
        EventBuilder eventBuilder = CommonHelpers.createEventBuilder(this);
        eventBuilder.name = "tile_remove";
        String itemName = getItemName();
        eventBuilder.params.bundle.putString("item_name", itemName);
        eventBuilder.log();
        super.onTileRemoved();
    }

    public abstract String getItemName();
}
