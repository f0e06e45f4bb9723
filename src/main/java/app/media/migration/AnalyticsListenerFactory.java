/*
 * Provider that builds a new AnalyticsListener on every get() call, fetching the Context from its
 * own provider at that moment rather than at construction.
 */
package app.media.migration;

import android.content.Context;
import javax.inject.Provider;

public final class AnalyticsListenerFactory implements Provider {
    public final Provider<Context> contextProvider;

    public AnalyticsListenerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new AnalyticsListener(context);
    }
}
