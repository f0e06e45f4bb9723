/*
 * Capture service component that listens for shakes only while no capture is in progress.
 * onCaptureStarting, onStopRequested and detach stop listening. Attachment, a delivered bitmap, a
 * stop, a finish or an error restart it. A heard shake is passed to the service's controller
 * through CaptureServiceShakeAction. The detector is created lazily in onAttached and cleared in
 * detach, so the next onAttached builds a new one.
 */
package app.shake;

import android.graphics.Bitmap;
import android.hardware.SensorManager;

import com.squareup.seismic.ShakeDetector;

import screenrecording.ScreenRecordingLocation;
import app.capture2.CaptureServiceComponent;

import java.util.Optional;
import timber.log.Timber;

public class ShakeDetectorController extends CaptureServiceComponent implements ShakeDetector.Listener {
    public final SensorManager sensorManager;

    /**
     * Null until the first onAttached, and null again after detach.
     */
    public ShakeDetector shakeDetector;

    public ShakeDetectorController(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void onFinished(Throwable th) {
        onAttached();
    }

    @Override
    public void onStopped(ScreenRecordingLocation stopData) {
        onAttached();
    }

    @Override
    public void onCaptureStarting() {
        onDetached();
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        onAttached();
    }

    @Override
    public void hearShake() {
        Object[] objArr = new Object[0];
        Timber.v("heardShake", objArr);
        // When no service is present, the shake is ignored.
        getCaptureService().ifPresent(CaptureServiceShakeAction.INSTANCE);
    }

    @Override
    public void onError(Throwable th) {
        onAttached();
    }

    @Override
    public void detach() {
        // Unregistering must come before the field is cleared, or the registered listener could no
        // longer be reached.
        onDetached();
        this.shakeDetector = null;
        super.detach();
    }

    @Override
    public void onAttached() {
        if (this.shakeDetector == null) {
            ShakeDetector shakeDetector = new ShakeDetector(this);
            this.shakeDetector = shakeDetector;
            // shake sensitivity
            shakeDetector.setSensitivity(ShakeDetector.SENSITIVITY_HARD);
        }
        // release a previously registered sensor before registering again
        ShakeDetector runningDetector = this.shakeDetector;
        runningDetector.stop();
        ShakeDetector detector = this.shakeDetector;
        SensorManager sensorManager = this.sensorManager;
        // The release above cleared the accelerometer, so the listener is registered at most once.
        // Without an accelerometer nothing is registered, though "started" is still logged. The
        // listener runs at SensorManager.SENSOR_DELAY_FASTEST.
        detector.start(sensorManager);
        Object[] objArr = new Object[0];
        Timber.v("started shake listener", objArr);
    }

    @Override
    public void onDetached() {
        // Null-safe, so stopping before any attach, or twice in a row, does nothing.
        Optional.ofNullable(this.shakeDetector).ifPresent(ShakeSensorReleaser.INSTANCE);
        Object[] objArr = new Object[0];
        Timber.v("stopped shake listener", objArr);
    }

    @Override
    public void onStopRequested() {
        onDetached();
    }
}
