/*
 * View-model that finds the first shortcut whose action matches the activity's launching intent
 * and runs its onSelected on the fragment.
 */
package app.shortcut;

import com.tools.screenshot.settings.SettingsFragment;


import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShortcutDispatcher extends app.lifecycle.ResultViewModel {
    public final Set<Shortcut> shortcuts;
    public final AtomicBoolean shown = new AtomicBoolean(false);

    public ShortcutDispatcher(Set<Shortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    public void dispatch(SettingsFragment fragment) {
        // getAndSet sets the flag atomically, so only the first call ever searches, even when no
        // shortcut matched.
        if (!shown.getAndSet(true)) {
            shortcuts.stream()
                    .filter(new ShortcutActionMatcher(fragment))
                    .findFirst()
                    .ifPresent(new FragmentShortcutConsumer(fragment));
        }
    }

}
