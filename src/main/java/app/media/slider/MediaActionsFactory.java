package app.media.slider;

import android.content.Context;

import media.delete.ui.DeleteMediaPresenter;
import javax.inject.Provider;

public final class MediaActionsFactory implements Provider<MediaActionsImpl> {
    public final Provider<SliderMediaLoader> mediaLoaderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<DeleteMediaPresenter> deletePresenterProvider;

    public MediaActionsFactory(Provider<SliderMediaLoader> mediaLoaderProvider, Provider<Context> contextProvider, Provider<DeleteMediaPresenter> deletePresenterProvider) {
        this.mediaLoaderProvider = mediaLoaderProvider;
        this.contextProvider = contextProvider;
        this.deletePresenterProvider = deletePresenterProvider;
    }

    /**
     * Every get() builds a new MediaActionsImpl, so cached resolved items are never shared between
     * instances; providers are read media loader, context, delete presenter.
     */
    @Override
    public MediaActionsImpl get() {
        SliderMediaLoader mediaLoader = mediaLoaderProvider.get();

        return new MediaActionsImpl(
                mediaLoader,
                contextProvider.get(),
                deletePresenterProvider.get()
        );
    }
}
