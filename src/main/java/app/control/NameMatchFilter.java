package app.control;

import app.recording.tool.RecordingTool;

import java.util.Objects;

/**
 * Matches a recording tool by preference key alone, whether or not it is enabled. Compare
 * ActiveNameFilter.
 */
public final class NameMatchFilter implements e.f.c.a.f_2 {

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
