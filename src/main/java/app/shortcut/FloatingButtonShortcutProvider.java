/*
 * Injection provider that builds a new FloatingButtonShortcut on every get, taking the publisher
 * from its own provider each time.
 */
package app.shortcut;

import javax.inject.Provider;

public final class  FloatingButtonShortcutProvider implements Provider
{
    public final Provider<ShortcutPublisher> publisher;

    public FloatingButtonShortcutProvider(Provider<ShortcutPublisher> publisher) {
        this.publisher = publisher;
    }

    @Override
    public Object get() {
        return new FloatingButtonShortcut(publisher.get());
    }
}
