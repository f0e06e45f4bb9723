/*
 * Copies the floating button click action selected in preferences, read through the given capture
 * service, into the manager's clickAction field, replacing whatever was stored there.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import java.util.function.Consumer;

public final class ClickActionConsumer implements Consumer<CaptureService> {
    public final FloatingButtonManager controller;

    public ClickActionConsumer(FloatingButtonManager controller) {
        this.controller = controller;
    }

    @Override
    public void accept(CaptureService service) {
        controller.clickAction = FloatingButtonClickActionPreference.getSelectedClickAction(service);
    }
}
