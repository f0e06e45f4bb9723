/*
 * Starts the capture service under Robolectric and drives its floating overlay button with
 * synthetic touches and preference changes. Each test finds the FloatingButtonManager among the
 * service's components and reads its floatingView and layout params. It then checks where the
 * button sits and is stored, what a tap starts, and when the button is removed. Preference writes
 * are followed by an idle of the main looper so the reactions they trigger run before the asserts.
 */
package app.capture.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tools.screenshot.R;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.service.BoundCaptureService;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.feature.RestrictedFeature;
import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The floating button that the capture service shows over other apps. */
@RunWith(RobolectricTestRunner.class)
public class FloatingButtonManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private PreferenceStorage preferences;
    private CaptureService service;

    @Before
    public void setUp() {
        // Called before and after each test so tests do not share preference storage; overlays are
        // reported as allowed so the button can be added.
        BoundCaptureService.forgetPreferenceStorage();
        ShadowSettings.setCanDrawOverlays(true);
        preferences = PreferenceStorage.getInstance(app);
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void showsAtTheStoredPositionAndStoresWhereItIsDragged() throws Exception {
        // Stored before the service starts, so the button is first laid out at this point.
        preferences.putPoint("pref_key_floating_view_trigger_pos", new Point(30, 400));
        service = BoundCaptureService.start();

        View overlay = overlay();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(30, params.x);
        assertEquals(400, params.y);

        // Gravity is BOTTOM|START: moving right raises x, moving up raises y.
        View button = overlay.findViewById(R.id.floating_button);
        // The finger moves +50 in x and -40 in y, giving x = 30 + 50 = 80 and y = 400 + 40 = 440.
        touch(button, MotionEvent.ACTION_DOWN, 100, 300);
        touch(button, MotionEvent.ACTION_MOVE, 150, 260);
        touch(button, MotionEvent.ACTION_UP, 150, 260);
        assertEquals(80, params.x);
        assertEquals(440, params.y);
        Point stored = null;
        // Polls up to 100 times at 20 ms, about two seconds, because the point may reach storage
        // after ACTION_UP returns.
        for (int i = 0; i < 100 && !new Point(80, 440).equals(stored); i++) {
            Thread.sleep(20);
            stored = preferences.getPoint("pref_key_floating_view_trigger_pos", new Point());
        }
        assertEquals(new Point(80, 440), stored);
    }

    @Test
    public void recordAndScreenshotClickActionsStartTheirCapture() {
        service = BoundCaptureService.start();

        // Click action "1" leads to a recording permission request; "2" leads to a screenshot
        // permission request and also removes the button.
        preferences.putString("pref_floating_btn_click_action", "1");
        idle();
        tap(overlay().findViewById(R.id.floating_button));
        assertPermissionRequested(RestrictedFeature.RECORDING);

        preferences.putString("pref_floating_btn_click_action", "2");
        idle();
        tap(overlay().findViewById(R.id.floating_button));
        assertNull(floatingButtonManager().floatingView);
        assertPermissionRequested(RestrictedFeature.SCREENSHOT);
    }

    @Test
    public void askMeOpensTheMenuWhoseItemsOpenToolsHomeAndExit() {
        service = BoundCaptureService.start();
        View overlay = overlay();
        // With no click action stored, a tap opens the menu, which is hidden until then.
        View menu = overlay.findViewById(R.id.floating_menu);
        assertEquals(View.GONE, menu.getVisibility());

        tap(overlay.findViewById(R.id.floating_button));
        assertEquals(View.VISIBLE, menu.getVisibility());

        // Started activities are read back in order; the exit item starts the service with
        // ACTION_EXIT and closes the menu.
        overlay.findViewById(R.id.tools_icon).performClick();
        assertEquals(RecordingToolsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        overlay.findViewById(R.id.home_icon).performClick();
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        overlay.findViewById(R.id.exit_icon).performClick();
        Intent exit = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_EXIT", exit.getAction());
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void hideSettingRemovesTheButtonUntilItIsCleared() {
        service = BoundCaptureService.start();
        overlay();

        // Setting the hide flag removes the floating view; clearing it brings back a view attached
        // to the window.
        preferences.putBoolean("pref_hide_floating_btn", true);
        idle();
        assertNull(floatingButtonManager().floatingView);

        preferences.putBoolean("pref_hide_floating_btn", false);
        idle();
        assertTrue(overlay().isAttachedToWindow());
    }

    @Test
    public void recordingHidesTheButtonOnlyWhenSet() {
        service = BoundCaptureService.start();
        // What the recorder reports to the recording manager once it runs.
        service.getScreenRecordingManager().onStarted(null, null);
        assertTrue(overlay().isAttachedToWindow());

        // The flag takes effect while a recording runs: set mid-recording, it still removes the
        // button.
        preferences.putBoolean("pref_hide_floating_button_in_rec", true);
        idle();
        assertNull(floatingButtonManager().floatingView);
    }

    private void assertPermissionRequested(RestrictedFeature feature) {
        // A missing RESTRICTED_FEATURE extra reads as -1, which matches no ordinal.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(feature.ordinal(), started.getIntExtra("RESTRICTED_FEATURE", -1));
    }

    private FloatingButtonManager floatingButtonManager() {
        // get() throws if the service has no FloatingButtonManager.
        return (FloatingButtonManager) service.getServiceComponents().stream()
                .filter(FloatingButtonManager.class::isInstance).findFirst().get();
    }

    private View overlay() {
        // Idles first so a pending add of the overlay has run, then requires the view to exist and
        // be attached.
        idle();
        FloatingButtonManager manager = floatingButtonManager();
        assertNotNull(manager.floatingView);
        View view = manager.floatingView.view;
        assertTrue(view.isAttachedToWindow());
        return view;
    }

    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
        // Idles after the up event so work the click posted runs before the caller asserts.
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state; dispatch is synchronous, so
        // the event can be recycled right after.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
