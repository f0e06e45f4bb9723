package com.tools.screenshot.media.editor.video.framextractor;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Whether a list item is the given frame item.
 */
public final class FrameItemEquals implements BiFunction<Object, Object, Boolean> {

    public static final FrameItemEquals INSTANCE = new FrameItemEquals();

    @Override
    public Boolean apply(Object frameItem, Object item) {
        return Objects.equals(frameItem, item);
    }
}
