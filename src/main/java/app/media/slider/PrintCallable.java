/*
 * Background task that builds a print preview for one item through the presenter's delegate and
 * wraps it in a ShowPrintDialogAction. With MediaActionsImpl as the delegate, a failed bitmap load
 * throws MediaItemException out of call.
 */
package app.media.slider;

import e.a.a.a.flag.preview.BitmapPreview;
import app.list.AdapterItem;

import java.util.concurrent.Callable;

public final class PrintCallable implements Callable<ShowPrintDialogAction> {
    public final AdPresenter handler;
    public final AdapterItem item;

    public PrintCallable(AdPresenter handler, AdapterItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public ShowPrintDialogAction call() {
        AdPresenter presenter = handler;
        AdapterItem item = this.item;
        BitmapPreview image = presenter.delegate.createPrintJob(item);
        return new ShowPrintDialogAction(image);
    }
}
