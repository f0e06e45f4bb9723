package com.tools.screenshot.service;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Looper;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

import app.thread2.BackgroundThreadController;
import executor.NamedThreadExecutor;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;

/**
 * What a device gives the capture tests and Robolectric lacks: the result of an accepted
 * screen-capture dialog, backed by a projection that accepts virtual displays. Commands reach the
 * running service as the system delivers startService.
 */
public final class CaptureDevice {

    private CaptureDevice() {
    }

    /** Grants the runtime permissions the capture features ask for. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** The result intent of an accepted screen-capture dialog. */
    public static Intent projectionResult() {
        Binder binder = new Binder();
        Object projection = Proxy.newProxyInstance(CaptureDevice.class.getClassLoader(), new Class<?>[]{IMediaProjection.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return binder;
                        case "canProjectVideo":
                        case "isValid":
                            return true;
                        case "canProjectAudio":
                        case "canProjectSecureVideo":
                            return false;
                        case "applyVirtualDisplayFlags":
                            return args[0];
                        case "getTaskId":
                            return 0;
                        default:
                            return null;
                    }
                });
        binder.attachInterface((IMediaProjection) projection, "android.media.projection.IMediaProjection");
        return new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
    }

    /** The command the permission activity sends once capture is allowed. */
    public static Intent projectionGranted(int restrictedFeature) {
        return CaptureService.getStartIntent(RuntimeEnvironment.getApplication())
                .setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                .putExtra("restrictedFeature", restrictedFeature)
                .putExtra("mediaProjectionResponse", Parcels.wrap(new MediaProjectionResponse(-1, projectionResult())));
    }

    public static void send(CaptureService service, Intent intent) {
        service.onStartCommand(intent, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void send(CaptureService service, String action) {
        send(service, CaptureService.getStartIntent(RuntimeEnvironment.getApplication()).setAction(action));
    }

    /** Lets the service's background thread run for the given time, then the main thread. */
    public static void runBackground(CaptureService service, long millis) {
        NamedThreadExecutor executor = (NamedThreadExecutor) service.getComponent(BackgroundThreadController.class).value;
        shadowOf(executor.thread.getLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
