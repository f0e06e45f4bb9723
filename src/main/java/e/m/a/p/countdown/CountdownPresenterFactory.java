package e.m.a.p.countdown;

import android.content.Context;

public final class CountdownPresenterFactory implements i.a.a {
    public final i.a.a<Context> contextProvider;

    public CountdownPresenterFactory(i.a.a<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Creates a new presenter on each call with the provided context.
     */
    @Override
    public Object get() {
        return new CountdownPresenter(this.contextProvider.get());
    }
}
