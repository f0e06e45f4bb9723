/*
 * Provider that builds a new MergeImagesPresenterImpl on every get(). The Context and the
 * MergeImagesModel are fetched from their providers at that moment.
 */
package app.merge;

import android.content.Context;

import javax.inject.Provider;

public final class PresenterFactory implements Provider<MergeImagesPresenterImpl> {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the MergeImagesModel that is passed to each new presenter.
     */
    public final Provider<MergeImagesModel> presenterProvider;

    public PresenterFactory(Provider<Context> contextProvider, Provider<MergeImagesModel> presenterProvider) {
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MergeImagesPresenterImpl get() {
        Context context = this.contextProvider.get();
        MergeImagesModel presenter = this.presenterProvider.get();
        return new MergeImagesPresenterImpl(context, presenter);
    }
}
