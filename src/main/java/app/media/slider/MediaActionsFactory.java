package app.media.slider;

import android.content.Context;

import media.delete.ui.DeleteMediaPresenter;

public final class MediaActionsFactory implements i.a.a<MediaActionsImpl> {
    public final i.a.a<MediaItemsSourceImpl> repositoryProvider;
    public final i.a.a<Context> contextProvider;
    public final i.a.a<DeleteMediaPresenter> settingsProvider;

    public MediaActionsFactory(i.a.a<MediaItemsSourceImpl> imageSliderRepositoryProvider, i.a.a<Context> contextProvider, i.a.a<DeleteMediaPresenter> settingsProvider) {
        this.repositoryProvider = imageSliderRepositoryProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Every get() builds a new MediaActionsImpl, so cached resolved items are never shared between
     * instances; providers are read repository, context, settings.
     */
    @Override
    public MediaActionsImpl get() {
        MediaItemsSourceImpl repository = repositoryProvider.get();

        return new MediaActionsImpl(
                repository,
                contextProvider.get(),
                settingsProvider.get()
        );
    }
}
