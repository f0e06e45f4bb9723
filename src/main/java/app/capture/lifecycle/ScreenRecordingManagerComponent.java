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
        manager.service = service;
        manager.serviceHolder.service = service;
        manager.serviceRecordingListener.service = service;
        manager.captureServiceListener.service = service;
        manager.listeners.addObserver(manager);
        manager.listeners.addObserver(manager.relayListener);
        manager.listeners.addObserver(manager.serviceRecordingListener);
        // The shortcut listener is looked up among the service's components, so it must be
        // registered there before this start runs.
        manager.listeners.addObserver(manager.service.getComponent(ShortcutRecordingListener.class));
        manager.listeners.addObserver(manager.auxiliaryListener);
        manager.listeners.addObserver(manager.captureServiceListener);
        manager.listeners.addObserver(manager.extraListener);
        manager.listeners.addObserver(manager.additionalListener);
        final Set components = manager.service.getSelectedItems();
        // Selected items are added after the fixed observers, through ResultForwardingConsumer
        // over manager.listeners.
        TimeFormat.forEach(components, new ResultForwardingConsumer(manager.listeners));
        // relayListener gets the listener set only after every observer has been added.
        manager.relayListener.listeners = manager.listeners;
    }
    
    @Override public void stop(final CaptureService service) {
        this.value.cancel();
    }
}
