/*
 * Pushes the item list held by its MediaListLoadedCallback into a selection adapter; if the value
 * is not a SelectionAdapter, the cast throws.
 */
package app.media.grid.actions;

import app.selection.SelectionAdapter;

import java.util.function.Consumer;

public final class ListPublishConsumer implements Consumer<Object> {
    public final MediaListLoadedCallback owner;

    public ListPublishConsumer(MediaListLoadedCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        final MediaListLoadedCallback callback = owner;
        ((SelectionAdapter<?, ?>) value).setItems(callback.items);
    }
}
