package app.media.slider;

import app.list.AdapterItem;

import java.util.concurrent.Callable;

/**
 * Builds a StartActivityAction from the delegate's share intent, which MediaActionsImpl takes from
 * the item's getShareRequest().
 */
public final class IntentFromItemCallable implements Callable<StartActivityAction> {
    public final AdPresenter handler;
    public final AdapterItem item;

    public IntentFromItemCallable(AdPresenter handler, AdapterItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public StartActivityAction call() {
        AdPresenter presenter = handler;
        AdapterItem item = this.item;
        StartActivityAction action = new StartActivityAction(presenter.delegate.getShareIntent(item));
        return action;
    }
}
