/*
 * A state action that asks the slider host to show a print dialog for stored print data.
 */
package app.media.slider;

import app.lifecycle.StateConsumer;
import e.a.a.a.flag.preview.BitmapPreview;

public class ShowPrintDialogAction implements StateConsumer {

    /**
     * Holds the preview to show, set when the action is created and passed unchanged to the host.
     */
    public final BitmapPreview adData;

    public ShowPrintDialogAction(BitmapPreview adData) {
        this.adData = adData;
    }

    @Override
    public void accept(Object host) {
        ((SliderHost) host).showPrintDialog(adData);
    }
}
