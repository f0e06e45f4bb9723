package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import e.m.a.p.recorder.ResultForwardingConsumer;
import e.m.a.p.recorder.ScreenRecordingManager;

import app.time.TimeFormat;

import java.util.Set;

/**
 * Used to setup and destroy the {@link ScreenRecordingManager} based on
 * the {@link CaptureService} lifecycle. On start the service is handed to
 * the manager and its recording listeners are registered; on stop
 * {@link ScreenRecordingManager#cancel()} is called.
 *
 * @see ScreenRecordingManager
 * @see BaseLifecycleComponent
 */
public class ScreenRecordingManagerComponent extends BaseLifecycleComponent<ScreenRecordingManager> {
    
    public ScreenRecordingManagerComponent(final ScreenRecordingManager manager) {
        this.value = manager;
    }
    
    @Override public void start(final CaptureService service) {
        final ScreenRecordingManager manager = this.value;
        // Every holder gets the service before any observer is added, since the steps below read
        // manager.service.
        manager.captureService = service;
        manager.provider.captureService = service;
        manager.preferences.captureService = service;
        manager.service.service = service;
        manager.delegate.add(manager);
        manager.delegate.add(manager.disposables);
        manager.delegate.add(manager.preferences);
        // The shortcut listener is looked up among the service's components, so it must be
        // registered there before this start runs.
        manager.delegate.add(manager.captureService.getComponent(ShortcutRecordingListener.class));
        manager.delegate.add(manager.listener);
        manager.delegate.add(manager.service);
        manager.delegate.add(manager.settings);
        manager.delegate.add(manager.analytics);
        final Set components = manager.captureService.getServiceComponents();
        // Selected items are added after the fixed observers, through ResultForwardingConsumer
        // over manager.listeners.
        TimeFormat.forEach(components, new ResultForwardingConsumer(manager.delegate));
        // relayListener gets the listener set only after every observer has been added.
        manager.disposables.listener = manager.delegate;
    }
    
    @Override public void stop(final CaptureService service) {
        this.value.cancel();
    }
}
