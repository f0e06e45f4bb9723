/*
 * Provider that builds a new CountdownPresenter on each get, using the Context the wrapped
 * provider returns at that moment.
 */
package e.m.a.p.countdown;

import android.content.Context;
import javax.inject.Provider;

public final class CountdownPresenterFactory implements Provider {
    public final Provider<Context> contextProvider;

    public CountdownPresenterFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new CountdownPresenter(this.contextProvider.get());
    }
}
