/*
 * Follows the permission flow end to end. The service posts notification 105, the activity is
 * built from that notification's saved intent, storage permission is granted, and the
 * screen-capture request is answered with RESULT_OK and CaptureDevice.projectionResult(). The
 * service intent the activity then starts is handed back to the service by hand, and a created
 * virtual display shows the waiting screenshot was taken. Preference storage is forgotten before
 * and after so runs do not share it.
 */
package com.tools.screenshot.service.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;

import com.tools.screenshot.service.BoundCaptureService;
import com.tools.screenshot.service.CaptureDevice;
import com.tools.screenshot.service.CaptureService;

import app.capture.lifecycle.ScreenshotControllerComponent;
import app.feature.RestrictedFeature;
import app.screenshot.ScreenshotRecorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The permission flow: from its notification to the screen-capture grant handed back to the service. */
@RunWith(RobolectricTestRunner.class)
public class RequestPermissionsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void grantedCaptureGoesBackToTheServiceWhichTakesTheWaitingScreenshot() {
        CaptureService service = BoundCaptureService.start();
        RequestPermissionsActivity.showPermissionNotification(service, RestrictedFeature.SCREENSHOT);
        // Uses the notification's own content intent so the activity starts exactly as a tap on
        // notification 105 would start it.
        Intent fromNotification = shadowOf(shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(105).contentIntent).getSavedIntent();

        // setup runs the activity through resume; opening it must cancel notification 105.
        RequestPermissionsActivity activity = Robolectric.buildActivity(RequestPermissionsActivity.class, fromNotification).setup().get();

        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(105));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The grant is applied to the application first so later permission checks find it held,
        // then the result is delivered as the system would.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once storage is granted the activity must ask for screen capture for a result; its
        // target must match what MediaProjectionManager's own capture intent opens.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(app.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent().getComponent(),
                request.intent.getComponent());
        // Answers that request with success and the projection data the service later needs.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, CaptureDevice.projectionResult());

        assertTrue(activity.isFinishing());
        // Robolectric also records the activity's bind to the service, which carries no action.
        Intent command = shadowOf(app).getNextStartedService();
        // Skips started-service entries without an action; if none has one, the records run out
        // and the test fails.
        while (command.getAction() == null) {
            command = shadowOf(app).getNextStartedService();
        }
        assertEquals("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED", command.getAction());
        // The feature travels as its ordinal in restrictedFeature, with -1 marking a missing
        // extra.
        assertEquals(RestrictedFeature.SCREENSHOT.ordinal(), command.getIntExtra("restrictedFeature", -1));
        // Robolectric does not deliver the started-service intent by itself, so it is sent to the
        // running service here.
        CaptureDevice.send(service, command);
        // Background work must run before the recorder's virtual display exists.
        CaptureDevice.runBackground(service, 400);
        assertNotNull(((ScreenshotRecorder) service.getComponent(ScreenshotControllerComponent.class).getValue()).virtualDisplay);
    }
}
