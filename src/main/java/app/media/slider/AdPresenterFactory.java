package app.media.slider;

/**
 * Every get() builds a new AdPresenter, which registers itself with the supplied host.
 */
public final class AdPresenterFactory implements i.a.a {
    public final i.a.a<ItemActionsHost> presenterProvider;

    public AdPresenterFactory(i.a.a<ItemActionsHost> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return new AdPresenter(presenterProvider.get());
    }
}
