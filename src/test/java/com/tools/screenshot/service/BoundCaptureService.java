package com.tools.screenshot.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import e.a.e.a.b.preference.PreferenceStorage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Creates the capture service as the system does when the app starts it, and answers the app's
 * bindService calls with its binder, as the system does for a running service.
 */
public final class BoundCaptureService {

    private BoundCaptureService() {
    }

    public static CaptureService start() {
        Application app = RuntimeEnvironment.getApplication();
        CaptureService service = Robolectric.buildService(CaptureService.class, CaptureService.getStartIntent(app))
                .create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CaptureService.class), service.onBind(null));
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** The storage singleton keeps the first context it is given; each test's app needs its own. */
    public static void forgetPreferenceStorage() {
        PreferenceStorage.instance = null;
    }
}
