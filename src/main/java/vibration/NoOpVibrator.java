/*
 * Vibrator2 that ignores every call; VibratorProvider returns the shared INSTANCE when the device
 * has no vibrator.
 */
package vibration;

import java.util.concurrent.TimeUnit;

public final class NoOpVibrator implements Vibrator2 {

    public static final NoOpVibrator INSTANCE = new NoOpVibrator();

    @Override
    public final void vibrate(long duration, TimeUnit timeUnit) {
    }
}
