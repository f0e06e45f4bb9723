/*
 * Provider that builds a new RecordShortcut on every get, taking the Context and the publisher
 * from their own providers at the moment of the call.
 */
package app.shortcut;

import android.content.Context;

import javax.inject.Provider;

public final class  RecordShortcutProvider implements Provider
{
    public final Provider<Context> context;

    public final Provider<ShortcutPublisher> publisher;

    public RecordShortcutProvider(Provider<Context> context, Provider<ShortcutPublisher> publisher) {
        this.context = context;
        this.publisher = publisher;
    }

    @Override
    public Object get() {
        return new RecordShortcut(context.get(), publisher.get());
    }
}
