/*
 * Casts a list item to MergableImageModel for stream mapping; any other item type throws
 * ClassCastException.
 */
package app.merge;

import java.util.function.Function;

public final class ItemToModel implements Function {
    public static final ItemToModel INSTANCE = new ItemToModel();

    @Override
    public final Object apply(Object item) {
        return (MergableImageModel) item;
    }
}
