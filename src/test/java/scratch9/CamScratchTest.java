package scratch9;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.os.Looper;
import android.hardware.Camera;
import com.otaliastudios.cameraview.CameraView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CamScratchTest {
    @Test
    public void inflate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo(); info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        Camera.CameraInfo info2 = new Camera.CameraInfo(); info2.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, info2);
        View v = LayoutInflater.from(app).inflate(com.tools.screenshot.R.layout.floating_camera, null);
        CameraView cv = v.findViewById(com.tools.screenshot.R.id.camera_view);
        System.out.println("CV " + cv + " facing " + cv.getFacing());
        cv.open();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("opened " + cv.isOpened());
        cv.setFacing(com.otaliastudios.cameraview.controls.Facing.FRONT);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("facing " + cv.getFacing());
        cv.close();
    }
}
