/*
 * Counterpart of ListenerRegistrar that unregisters the component from the capture service's
 * preference storage; FloatingButtonManager uses it in detach while its service is still set.
 */
package app.capture2;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import java.util.Objects;

public final class ListenerUnregistrar implements Consumer {
    public final CaptureServiceComponent component;

    public ListenerUnregistrar(CaptureServiceComponent component) {
        this.component = component;
    }

    @Override
    public final void accept(Object obj) {
        CaptureServiceComponent component = this.component;
        CaptureService service = (CaptureService) obj;
        // A null component fails here, before the storage is touched.
        Objects.requireNonNull(component);
        service.preferences.unregisterListener(component);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
