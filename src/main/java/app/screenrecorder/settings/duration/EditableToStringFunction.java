/*
 * Converts an Editable to its String contents for use in Optional.map.
 */
package app.screenrecorder.settings.duration;

import android.text.Editable;

import java.util.function.Function;

public final class EditableToStringFunction implements Function<Editable, String> {

    /**
     * One shared instance serves every caller, since the function holds no state.
     */
    public static final EditableToStringFunction INSTANCE = new EditableToStringFunction();

    @Override
    public String apply(Editable it) {
        return it.toString();
    }
}
