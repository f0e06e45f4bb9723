/*
 * Provider wrapper that returns what the wrapped RecordShortcut provider gives, throwing
 * NullPointerException with a fixed message instead of passing on null.
 */
package app.shortcut;

import java.util.Objects;

import javax.inject.Provider;

public final class  RecordShortcutNonNullProvider implements Provider
{
    public final Provider<RecordShortcut> provider;

    public RecordShortcutNonNullProvider(Provider<RecordShortcut> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
