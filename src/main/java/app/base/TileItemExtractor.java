/*
 * Reads the value field of an Entry; any other argument type throws ClassCastException, and null
 * throws NullPointerException.
 */
package app.base;

import app.data.Entry;

import java.util.function.Function;

public final class TileItemExtractor implements Function {

    public static final TileItemExtractor INSTANCE = new TileItemExtractor();

    @Override
    public final Object apply(Object item) {
        return ((Entry) item).value;
    }
}
