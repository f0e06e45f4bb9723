/*
 * Shared consumer that takes a WindowView out of its window manager at once and marks it detached.
 */
package app.capture.floating;

import java.util.function.Consumer;

import java.util.Objects;

import app.window.WindowView;
import timber.log.Timber;

public final class RemoveFloatingViewConsumer implements Consumer {
    public static final RemoveFloatingViewConsumer INSTANCE = new RemoveFloatingViewConsumer();

    @Override
    public final void accept(Object obj) {
        WindowView floatingView = (WindowView) obj;
        Objects.requireNonNull(floatingView);
        // Any failure from removeViewImmediate, for example when the view is not attached to the
        // window manager, is logged at debug level and swallowed.
        try {
            floatingView.windowManager.removeViewImmediate(floatingView.view);
        } catch (Throwable e) {
            Timber.d(e);
        }
        // Set even when removal threw, so the view is always marked detached afterwards.
        floatingView.attached = false;
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
