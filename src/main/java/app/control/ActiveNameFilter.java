/*
 * Guava predicate that accepts a RecordingTool only when its preference key equals name and the
 * tool is enabled.
 */
package app.control;

import app.recording.tool.RecordingTool;

import java.util.Objects;
import com.google.common.base.Predicate;

public final class ActiveNameFilter implements Predicate {

    public final String name;

    public ActiveNameFilter(String name) {
        this.name = name;
    }

    @Override
    public final boolean apply(Object obj) {
        String str = name;
        RecordingTool recordingTool = (RecordingTool) obj;
        // A null element throws NullPointerException instead of being rejected.
        Objects.requireNonNull(recordingTool);
        return recordingTool.getPreferenceKey().equals(str) && recordingTool.isEnabled();
    }
}
