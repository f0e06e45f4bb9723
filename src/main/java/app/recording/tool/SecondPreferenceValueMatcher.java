package app.recording.tool;

import com.google.common.base.Predicate;
import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

/**
 * Matches the preference whose tool id equals toolId. As a side effect, it resumes that
 * preference's permission flow; non-matches are left alone.
 */
public final class SecondPreferenceValueMatcher implements Predicate {
    public final int toolId;

    public SecondPreferenceValueMatcher(final int toolId) {
        this.toolId = toolId;
    }

    @Override
    public final boolean apply(final Object o) {
        int toolId = this.toolId;
        RecordingToolSwitchPreference preference = (RecordingToolSwitchPreference) o;
        boolean matches;
        if (preference.getPermissionRequestCode() == toolId) {
            preference.settings.requester.proceed();
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }
}
