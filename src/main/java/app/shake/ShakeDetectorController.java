package app.shake;

import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.shared.android.kit.recorder.StopData;
import app.capture2.CaptureServiceComponent;

import java.util.Optional;
import timber.log.Timber;

/**
 * Keeps an accelerometer shake listener registered while attached. Each heard shake triggers a
 * capture through the service.
 */
public class ShakeDetectorController extends CaptureServiceComponent implements e.k.a.a.a_2 {
    public final SensorManager sensorManager;

    public e.k.a.a shakeDetector;

    public ShakeDetectorController(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    /**
     * Each capture outcome re-registers the listener so the next shake is heard.
     */
    @Override
    public void onFinished(Throwable th) {
        onAttached();
    }

    @Override
    public void onStopped(StopData stopData) {
        onAttached();
    }

    @Override
    public void onEmpty() {
        // Unlike the other outcomes, an empty result releases the sensor instead of
        // re-registering.
        onDetached();
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        onAttached();
    }

    @Override
    public void e() {
        Object[] objArr = new Object[0];
        Timber.v("heardShake", objArr);
        // Does nothing when no capture service is present.
        getCaptureService().ifPresent(CaptureServiceShakeAction.INSTANCE);
    }

    @Override
    public void onError(Throwable th) {
        onAttached();
    }

    @Override
    public void detach() {
        // Release the sensor before dropping the detector, so no listener outlives it. The next
        // attach builds a fresh detector.
        onDetached();
        this.shakeDetector = null;
        super.detach();
    }

    @Override
    public void onAttached() {
        // Created lazily once and reused across attach cycles.
        if (this.shakeDetector == null) {
            e.k.a.a shakeDetector = new e.k.a.a(this);
            this.shakeDetector = shakeDetector;
            // shake sensitivity
            shakeDetector.a = 15;
        }
        // release a previously registered sensor before registering again
        e.k.a.a runningDetector = this.shakeDetector;
        Sensor sensor = runningDetector.e;
        if (sensor != null) {
            runningDetector.d.unregisterListener(runningDetector, sensor);
            runningDetector.d = null;
            runningDetector.e = null;
        }
        e.k.a.a detector = this.shakeDetector;
        SensorManager sensorManager = this.sensorManager;
        // The release above cleared e, so this holds and the listener is registered at most once.
        if (detector.e == null) {
            // accelerometer
            Sensor defaultSensor = sensorManager.getDefaultSensor(1);
            detector.e = defaultSensor;
            // Without an accelerometer, e stays null and nothing is registered, though "started"
            // is still logged.
            if (defaultSensor != null) {
                detector.d = sensorManager;
                // A delay of 0 is SensorManager.SENSOR_DELAY_FASTEST.
                sensorManager.registerListener(detector, defaultSensor, 0);
            }
        }
        Object[] objArr = new Object[0];
        Timber.v("started shake listener", objArr);
    }

    @Override
    public void onDetached() {
        // Does nothing if no detector has been created yet.
        Optional.ofNullable(this.shakeDetector).ifPresent(ShakeSensorReleaser.INSTANCE);
        Object[] objArr = new Object[0];
        Timber.v("stopped shake listener", objArr);
    }

    @Override
    public void onStop() {
        onDetached();
    }
}
