/*
 * Clears all selections on a SelectionAdapter passed in as a plain object. The shared instance
 * holds no state, so one instance serves every caller.
 */
package app.media.grid.actions;

import app.selection.SelectionAdapter;

import java.util.function.Consumer;

public final class SelectionClearConsumer implements Consumer<Object> {
    public static final SelectionClearConsumer instance = new SelectionClearConsumer();

    @Override
    public void accept(Object value) {
        ((SelectionAdapter<?, ?>) value).clearSelections();
    }
}
