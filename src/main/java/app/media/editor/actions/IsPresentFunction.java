package app.media.editor.actions;

import j$.util.Optional;
import j$.util.function.Function;

/**
 * Maps an Optional to whether it holds a value; it has no state, so one shared INSTANCE serves
 * every caller.
 */
public final class IsPresentFunction implements Function {

    public static final IsPresentFunction INSTANCE = new IsPresentFunction();

    @Override
    public final Object apply(Object arg) {
        return ((Optional) arg).isPresent();
    }
}
