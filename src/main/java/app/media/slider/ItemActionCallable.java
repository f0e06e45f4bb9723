package app.media.slider;

import app.list.AdapterItem;

import java.util.concurrent.Callable;

/**
 * Builds a StartActivityAction from the delegate's edit intent, which MediaActionsImpl takes from
 * the item's getSetAsRequest(); WallpaperConsumer runs it.
 */
public final class ItemActionCallable implements Callable<StartActivityAction> {
    public final AdPresenter handler;
    public final AdapterItem item;

    public ItemActionCallable(AdPresenter handler, AdapterItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public StartActivityAction call() {
        AdPresenter presenter = handler;
        AdapterItem item = this.item;
        StartActivityAction action = new StartActivityAction(presenter.delegate.getSetAsIntent(item));
        return action;
    }
}
