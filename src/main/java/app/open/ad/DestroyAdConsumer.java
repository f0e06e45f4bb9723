/*
 * Calls onDestroy on an AdController. Callers apply it through Optional.ifPresent, so a null ad
 * never reaches it.
 */
package app.open.ad;

import app.ad.AdController;

import java.util.function.Consumer;

public final class DestroyAdConsumer implements Consumer {
    public static final DestroyAdConsumer INSTANCE = new DestroyAdConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdController) obj).onDestroy();
    }
}
