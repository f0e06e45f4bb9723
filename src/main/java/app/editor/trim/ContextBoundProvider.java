/*
 * Dependency-injection provider that waits until get() is called to obtain a Context, then wraps
 * it in a trim listener.
 */
package app.editor.trim;

import android.content.Context;

import app.media.transcode.trim.ContextTrimListener;
import javax.inject.Provider;

public final class ContextBoundProvider implements Provider {

    public final Provider<Context> contextProvider;

    public ContextBoundProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new ContextTrimListener on every get().
     */
    @Override
    public Object get() {
        // The Context is fetched again on every call; it is not cached when the provider is built.
        Context context = contextProvider.get();
        return new ContextTrimListener(context);
    }
}
