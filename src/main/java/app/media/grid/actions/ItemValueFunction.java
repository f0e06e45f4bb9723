package app.media.grid.actions;

import app.selection.SelectionAdapter;

import java.util.function.Function;

/**
 * Reads the selection of the adapter's tracker; ItemValueFunction's callers iterate the result as URIs.
 */
public final class ItemValueFunction implements Function<SelectionAdapter<?, ?>, Object> {
    public static final ItemValueFunction instance = new ItemValueFunction();

    @Override
    public Object apply(SelectionAdapter<?, ?> selectionAdapter) {
        return selectionAdapter.tracker.getSelection();
    }
}
