package app.shake;

import com.squareup.seismic.ShakeDetector;

import java.util.function.Consumer;

/**
 * Releases the detector's sensor. The detector forgets its sensor after unregistering, so a
 * repeat call does nothing.
 */
public final class ShakeSensorReleaser implements Consumer {
    public static final ShakeSensorReleaser INSTANCE = new ShakeSensorReleaser();

    @Override
    public final void accept(Object obj) {
        ShakeDetector shakeDetector = (ShakeDetector) obj;
        shakeDetector.stop();
    }
}
