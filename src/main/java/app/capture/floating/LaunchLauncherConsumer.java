/*
 * Shared consumer that starts the launcher activity from the capture service passed to it.
 */
package app.capture.floating;

import android.content.Intent;

import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.service.CaptureService;

import app.control.CaptureServiceState;

import java.util.function.Consumer;

public final class LaunchLauncherConsumer implements Consumer {
    public static final LaunchLauncherConsumer INSTANCE = new LaunchLauncherConsumer();

    @Override
    public final void accept(Object obj) {
        // Both the intent's context and the starting service come from the controller's service
        // field, not from the passed object itself.
        CaptureServiceState state = ((CaptureService) obj).controller;
        CaptureService service = state.service;
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a service context.
        Intent intent = new Intent(service, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        state.service.startActivity(intent);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
