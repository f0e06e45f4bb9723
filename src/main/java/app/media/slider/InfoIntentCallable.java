package app.media.slider;

import app.list.AdapterItem;

import java.util.concurrent.Callable;

/**
 * Builds a StartActivityAction from the view intent, which MediaActionsImpl takes from the item's
 * getViewRequest().
 */
public final class InfoIntentCallable implements Callable<StartActivityAction> {
    public final AdPresenter handler;
    public final AdapterItem item;

    public InfoIntentCallable(AdPresenter handler, AdapterItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public StartActivityAction call() {
        AdPresenter presenter = handler;
        AdapterItem item = this.item;
        return new StartActivityAction(presenter.delegate.getViewIntent(item));
    }
}
