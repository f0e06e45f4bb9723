/*
 * Guava predicate that matches a RecordingTool by preference key alone and ignores whether it is
 * enabled; findTool uses it. A null element throws NullPointerException.
 */
package app.control;

import app.recording.tool.RecordingTool;

import java.util.Objects;
import com.google.common.base.Predicate;

public final class NameMatchFilter implements Predicate {

    public final String name;

    public NameMatchFilter(String name) {
        this.name = name;
    }

    @Override
    public final boolean apply(Object obj) {
        String str = name;
        RecordingTool recordingTool = (RecordingTool) obj;
        Objects.requireNonNull(recordingTool);
        return recordingTool.getPreferenceKey().equals(str);
    }
}
