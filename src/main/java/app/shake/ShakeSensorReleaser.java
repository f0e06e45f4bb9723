package app.shake;

import android.hardware.Sensor;

import java.util.function.Consumer;

/**
 * Releases the detector's sensor. Both fields are cleared after unregistering, so a repeat call
 * does nothing.
 */
public final class ShakeSensorReleaser implements Consumer {
    public static final ShakeSensorReleaser INSTANCE = new ShakeSensorReleaser();

    @Override
    public final void accept(Object obj) {
        e.k.a.a shakeDetector = (e.k.a.a) obj;
        Sensor sensor = shakeDetector.e;
        if (sensor != null) {
            shakeDetector.d.unregisterListener(shakeDetector, sensor);
            shakeDetector.d = null;
            shakeDetector.e = null;
        }
    }
}
