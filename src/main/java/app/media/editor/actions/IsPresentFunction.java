/*
 * A stateless Function that maps an Optional to whether it holds a value; the shared INSTANCE
 * serves every caller.
 */
package app.media.editor.actions;

import java.util.Optional;
import java.util.function.Function;

public final class IsPresentFunction implements Function {

    public static final IsPresentFunction INSTANCE = new IsPresentFunction();

    @Override
    public final Object apply(Object arg) {
        return ((Optional) arg).isPresent();
    }
}
