/*
 * Shared Guava function that maps a WindowView to its shown flag; RecordingTool.isEnabled uses it.
 */
package app.recording.tool;

import com.google.common.base.Function;

import app.window.WindowView;

public final class ToolExtractor implements Function {
    public static final ToolExtractor INSTANCE;

    static {
        INSTANCE = new ToolExtractor();
    }

    @Override
    public final Object apply(final Object o) {
        return ((WindowView) o).shown;
    }
}
