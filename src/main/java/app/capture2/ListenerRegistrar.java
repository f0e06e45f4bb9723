/*
 * Consumer that registers the given component with the capture service's preference storage so it
 * can receive preference changes.
 */
package app.capture2;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import java.util.Objects;

public final class ListenerRegistrar implements Consumer {
    public final CaptureServiceComponent component;

    public ListenerRegistrar(CaptureServiceComponent component) {
        this.component = component;
    }

    @Override
    public final void accept(Object obj) {
        CaptureServiceComponent component = this.component;
        CaptureService service = (CaptureService) obj;
        // A null component fails here, before the storage is touched.
        Objects.requireNonNull(component);
        service.preferences.registerListener(component);
    }
}
