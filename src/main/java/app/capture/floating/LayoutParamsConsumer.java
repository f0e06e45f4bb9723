/*
 * Takes window layout params and, when the manager has an attached service, hands them to
 * TriggerPositionConsumer, which saves their position in the service preferences.
 */
package app.capture.floating;

import android.view.WindowManager;

import java.util.function.Consumer;

import app.capture2.CaptureServiceComponent;

public final class LayoutParamsConsumer implements Consumer {
    public final FloatingButtonManager manager;

    public LayoutParamsConsumer(FloatingButtonManager floatingButtonManager) {
        this.manager = floatingButtonManager;
    }

    @Override
    public final void accept(Object obj) {
        CaptureServiceComponent component = this.manager;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) obj;
        // With no attached service the position is dropped without error.
        component.getCaptureService().ifPresent(new TriggerPositionConsumer(params));
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
