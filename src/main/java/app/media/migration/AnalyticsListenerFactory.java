package app.media.migration;

import android.content.Context;

public final class AnalyticsListenerFactory implements i.a.a {
    public final i.a.a<Context> contextProvider;

    public AnalyticsListenerFactory(i.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new AnalyticsListener on each call; instances are not shared.
     */
    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new AnalyticsListener(context);
    }
}
