/*
 * Opens a selected media item by invoking its context menu action with a FragmentHost wrapping the
 * owning callback's fragment; a value that is not a MediaItem throws ClassCastException.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.lifecycle.FragmentHost;

import java.util.function.Consumer;

import java.util.Objects;

public final class MediaItemOpenConsumer implements Consumer<Object> {
    public final MediaActionModeCallback owner;

    public MediaItemOpenConsumer(MediaActionModeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        final MediaActionModeCallback callback = owner;
        Objects.requireNonNull(callback);
        final MediaItem item = (MediaItem) value;
        final CapturedMediaFragment fragment = callback.fragment;
        item.onContextMenu(new FragmentHost(fragment));
    }
}
