/*
 * Shared consumer that registers DismissHandler as an AdController's ad callback, so a loaded
 * interstitial ad is shown right away.
 */
package editor.video.compress;

import app.ad.AdController;

import java.util.function.Consumer;

public final class RegisterDismissConsumer implements Consumer {
    public static final RegisterDismissConsumer INSTANCE = new RegisterDismissConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdController) obj).setAdCallback(DismissHandler.INSTANCE);
    }
}
