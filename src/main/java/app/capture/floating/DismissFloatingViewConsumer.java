/*
 * Shared, stateless consumer that calls dismiss on the WindowView it receives, for use with
 * Optional.ifPresent on the floating view.
 */
package app.capture.floating;

import java.util.function.Consumer;

import app.window.WindowView;

public final class DismissFloatingViewConsumer implements Consumer {
    public static final DismissFloatingViewConsumer INSTANCE = new DismissFloatingViewConsumer();

    /**
     * The argument must be a WindowView; any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((WindowView) obj).dismiss();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
