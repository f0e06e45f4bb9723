/*
 * Provider that builds a new ScreenRecorderSettingsShortcut on each get, taking the publisher from
 * its own provider at that moment.
 */
package app.shortcut;

import javax.inject.Provider;

public final class  ScreenRecorderSettingsShortcutProvider implements Provider
{
    public final Provider<ShortcutPublisher> publisher;

    public ScreenRecorderSettingsShortcutProvider(Provider<ShortcutPublisher> publisher) {
        this.publisher = publisher;
    }

    @Override
    public Object get() {
        return new ScreenRecorderSettingsShortcut(publisher.get());
    }
}
