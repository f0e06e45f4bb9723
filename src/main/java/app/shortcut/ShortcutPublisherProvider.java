/*
 * Chooses the publisher per device: from API 25 on it returns a ShortcutManagerPublisher over the
 * system shortcut service and the same Context, otherwise a NoOpShortcutPublisher.
 */
package app.shortcut;

import android.content.Context;
import android.content.pm.ShortcutManager;

import javax.inject.Provider;

import app.AndroidUtils;

public final class  ShortcutPublisherProvider implements Provider
{
    public final Provider<Context> context;

    public ShortcutPublisherProvider(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public Object get() {
        Context context = ShortcutPublisherProvider.this.context.get();
        // Each get builds a new publisher, reading the Context from its provider at that moment.
        return (AndroidUtils.isSdkAtLeast(25) ? new ShortcutManagerPublisher((ShortcutManager) context.getSystemService("shortcut"), context)
                : new NoOpShortcutPublisher());
    }
}
