/*
 * Provider that builds a new ShortcutDispatcher on each get, around the shortcut set its own
 * provider supplies.
 */
package app.shortcut;

import java.util.Set;

import javax.inject.Provider;

public final class  ShortcutDispatcherProvider implements Provider
{
    public final Provider<Set<Shortcut>> shortcuts;

    public ShortcutDispatcherProvider(Provider<Set<Shortcut>> shortcuts) {
        this.shortcuts = shortcuts;
    }

    @Override
    public Object get() {
        return new ShortcutDispatcher(shortcuts.get());
    }
}
