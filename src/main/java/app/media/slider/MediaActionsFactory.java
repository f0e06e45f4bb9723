package app.media.slider;

import android.content.Context;

import media.delete.ui.DeleteMediaPresenter;
import javax.inject.Provider;

public final class MediaActionsFactory implements Provider<MediaActionsImpl> {
    public final Provider<SliderMediaLoader> repositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<DeleteMediaPresenter> settingsProvider;

    public MediaActionsFactory(Provider<SliderMediaLoader> imageSliderRepositoryProvider, Provider<Context> contextProvider, Provider<DeleteMediaPresenter> settingsProvider) {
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
        SliderMediaLoader repository = repositoryProvider.get();

        return new MediaActionsImpl(
                repository,
                contextProvider.get(),
                settingsProvider.get()
        );
    }
}
