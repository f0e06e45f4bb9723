/*
 * Runs the host's prepareEdit for one item as a bolts background callable.
 */
package app.media.slider;

import java.util.concurrent.Callable;

import app.list.AdapterItem;

public final class PresentTask implements Callable<Object> {
    public final AdPresenter adPresenter;
    public final AdapterItem adItem;

    public PresentTask(AdPresenter adPresenter, AdapterItem adItem) {
        this.adPresenter = adPresenter;
        this.adItem = adItem;
    }

    @Override
    public Object call() {
        // The callable has no result of its own, so the task completes with null.
        adPresenter.delegate.prepareEdit(adItem);
        return null;
    }
}
