package app.recording.tool;

import com.google.common.base.Predicate;
import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

/**
 * Matches the preference whose tool id equals toolId. As a side effect, it toggles that
 * preference's switch; non-matches are left alone.
 */
public final class FirstPreferenceValueMatcher implements Predicate {
    public final int toolId;

    public FirstPreferenceValueMatcher(final int toolId) {
        this.toolId = toolId;
    }

    @Override
    public final boolean apply(final Object o) {
        int toolId = this.toolId;
        RecordingToolSwitchPreference preference = (RecordingToolSwitchPreference) o;
        boolean matches;
        if (preference.getToolId() == toolId) {
            preference.switchHolder.switchView.toggle();
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }
}
