/*
 * Turns on the face-cam tool from the recording tools preference screen while the capture service
 * runs, then exercises the CameraFloatingWindow it creates. The test covers its starting size, the
 * limits of the resize handle, opening the camera without audio, taps that toggle the icons, drags
 * that move and store the window, the facing switch, and removal once the preference is off. The
 * screen is 600dp wide, so the size limits have fixed values.
 */
package app.floating.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.preference.TwoStatePreference;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.service.BoundCaptureService;
import com.tools.screenshot.service.CaptureService;

import app.util.DimensionUnit;
import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSettings;

/** The face-cam overlay, switched on from the recording tools panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class CameraFloatingWindowTest {

    @Before
    public void setUp() {
        // Gives each test fresh preference storage and reports overlays as allowed. It registers
        // the camera permission, the camera feature, and back and front cameras with a low-quality
        // recording profile each, so the camera view can open.
        BoundCaptureService.forgetPreferenceStorage();
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
            ShadowCamcorderProfile.addProfile(facing, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                    facing, CamcorderProfile.QUALITY_LOW, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1));
        }
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void cameraSwitchShowsAResizableCameraThatSwitchesFacing() {
        CaptureService service = BoundCaptureService.start();
        RecordingToolsActivity activity = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        idle();
        RecordingToolsFragment fragment = (RecordingToolsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.recording_tools_fragment);
        String key = fragment.getString(R.string.pref_key_enable_tools_camera);

        ((TwoStatePreference) fragment.findPreference(key)).performClick();
        // Lets the service act on the preference click that turns the tool on.
        idle();

        // The service finds the tool under the same preference key.
        CameraFloatingWindow camera = (CameraFloatingWindow) service.controller.findTool(service, key).get();
        assertTrue(camera.isEnabled());
        View window = camera.tool.view;
        WindowManager.LayoutParams params = camera.tool.layoutParams;
        // At the default density 200 dp is 200 px, so the window starts 200 px wide.
        assertEquals(DimensionUnit.DP.toPixels(200), params.width);

        assertEquals(View.VISIBLE, window.findViewById(R.id.switch_icon).getVisibility());

        // Dragging the resize handle grows both sides by the larger move, within 240 px and the screen
        // width less 160 px.
        View resize = window.findViewById(R.id.resize_icon);
        // A move of (100, 10) adds the larger value, 100, to both sides; 5000 is cut to 600 - 160
        // = 440 px; -5000 stops at 240.
        int width = params.width;
        touch(resize, MotionEvent.ACTION_DOWN, 0, 0);
        touch(resize, MotionEvent.ACTION_MOVE, 100, 10);
        assertEquals(width + 100, params.width);
        assertEquals(width + 100, params.height);
        touch(resize, MotionEvent.ACTION_MOVE, 5000, 0);
        assertEquals(600 - 160, params.width);
        touch(resize, MotionEvent.ACTION_MOVE, -5000, -5000);
        assertEquals(240, params.width);

        // A picture-only preview: the camera opens with CAMERA alone granted.
        assertEquals(Audio.OFF, camera.cameraView.getAudio());
        // Opening is asynchronous: waits up to 200 times at 10 ms, idling the looper each time so
        // posted callbacks run.
        for (int i = 0; i < 200 && !camera.cameraView.isOpened(); i++) {
            SystemClock.sleep(10);
            idle();
        }
        assertTrue(camera.cameraView.isOpened());

        // Taps on the camera toggle the icons; a drag moves the window and stores where it was left.
        touch(camera.cameraView, MotionEvent.ACTION_DOWN, 50, 50);
        touch(camera.cameraView, MotionEvent.ACTION_UP, 50, 50);
        // Each down and up pair is a tap; the first hides the resize and switch icons and the
        // second shows them again.
        assertEquals(View.GONE, resize.getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.switch_icon).getVisibility());
        touch(camera.cameraView, MotionEvent.ACTION_DOWN, 50, 50);
        touch(camera.cameraView, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(View.VISIBLE, resize.getVisibility());
        int x = params.x;
        int y = params.y;
        // A drag by (100, 40) moves the window by the same amount, and the point is read back from
        // storage right away; a drag does not toggle the icons.
        touch(camera.cameraView, MotionEvent.ACTION_DOWN, 50, 50);
        touch(camera.cameraView, MotionEvent.ACTION_MOVE, 150, 90);
        touch(camera.cameraView, MotionEvent.ACTION_UP, 150, 90);
        assertEquals(new Point(x + 100, y + 40), new Point(params.x, params.y));
        assertEquals(new Point(x + 100, y + 40), PreferenceStorage.getInstance(camera.context).getPoint("pref_camera_window_pos", new Point()));
        assertEquals(View.VISIBLE, resize.getVisibility());

        // The back camera is the starting facing, and each switch click flips it.
        assertEquals(Facing.BACK, camera.cameraView.getFacing());
        window.findViewById(R.id.switch_icon).performClick();
        assertEquals(Facing.FRONT, camera.cameraView.getFacing());
        window.findViewById(R.id.switch_icon).performClick();
        assertEquals(Facing.BACK, camera.cameraView.getFacing());

        ((TwoStatePreference) fragment.findPreference(key)).performClick();
        // Lets the off click reach the service, which then disables the tool and detaches its
        // window.
        idle();
        assertFalse(camera.isEnabled());
        assertFalse(window.isAttachedToWindow());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are now, with no meta state; the event is dispatched
        // synchronously, then recycled.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
