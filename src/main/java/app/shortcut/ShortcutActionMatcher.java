/*
 * Predicate that is true when a shortcut's intent action equals the action of the intent that
 * started the fragment's activity; a null launching action never matches.
 */
package app.shortcut;

import com.tools.screenshot.settings.SettingsFragment;

import java.util.function.Predicate;

public final class  ShortcutActionMatcher implements Predicate
{
    public final SettingsFragment fragment;

    public ShortcutActionMatcher(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean test(Object o) {
        String mAction = fragment.requireActivity().getIntent().getAction();
        return ((Shortcut) o).getIntentAction().equals(mAction);
    }
}
