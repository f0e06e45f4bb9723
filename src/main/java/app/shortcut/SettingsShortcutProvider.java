/*
 * Provider that builds a new SettingsShortcut on each get, taking the publisher from its own
 * provider at that moment.
 */
package app.shortcut;

import javax.inject.Provider;

public final class  SettingsShortcutProvider implements Provider
{
    public final Provider<ShortcutPublisher> publisher;

    public SettingsShortcutProvider(Provider<ShortcutPublisher> publisher) {
        this.publisher = publisher;
    }

    @Override
    public Object get() {
        return new SettingsShortcut(publisher.get());
    }
}
