/*
 * Posts a RenderListener to an AdScreenPresenter's stateLiveData, which calls renderAd when
 * applied to an AdScreenView.
 */
package app.home.ad;

import java.util.function.Consumer;

public final class AdRegisterConsumer implements Consumer {
    public static final AdRegisterConsumer INSTANCE = new AdRegisterConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdScreenPresenter) obj).stateLiveData.postValue(new RenderListener());
    }
}
