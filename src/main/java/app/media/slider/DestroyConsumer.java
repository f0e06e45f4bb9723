/*
 * Stateless consumer, shared through INSTANCE, that calls onDestroy on each AdController passed to
 * it.
 */
package app.media.slider;

import app.ad.AdController;

import java.util.function.Consumer;

public final class DestroyConsumer implements Consumer<AdController> {
    public static final DestroyConsumer INSTANCE = new DestroyConsumer();

    @Override
    public void accept(AdController ad) {
        ad.onDestroy();
    }
}
