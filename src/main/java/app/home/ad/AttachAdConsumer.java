/*
 * Holds an AdStateListener and sets it as the callback of any AdController it is applied to.
 * AdDisplayListener uses this to connect the banner to the view's displayer.
 */
package app.home.ad;

import app.ad.AdController;
import app.ad.AdStateListener;

import java.util.function.Consumer;

public final class AttachAdConsumer implements Consumer {
    public final AdStateListener displayer;

    public AttachAdConsumer(AdStateListener displayer) {
        this.displayer = displayer;
    }

    @Override
    public final void accept(Object obj) {
        AdStateListener displayer2 = this.displayer;
        ((AdController) obj).setAdCallback(displayer2);
    }
}
