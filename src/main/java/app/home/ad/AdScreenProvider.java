/*
 * Supplies a new AdScreenPresenter on every get call. SingletonHolder shares one provider, not one
 * presenter.
 */
package app.home.ad;

import javax.inject.Provider;

public final class AdScreenProvider implements Provider {

    public static final class SingletonHolder {
        public static final AdScreenProvider INSTANCE = new AdScreenProvider();
    }

    @Override
    public Object get() {
        return new AdScreenPresenter();
    }
}
