/*
 * Vibrates the platform Vibrator for a duration in any TimeUnit, converted to milliseconds first.
 * API 26 and later use a one-shot effect at default amplitude, and older versions use the
 * millisecond call.
 */
package vibration;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.concurrent.TimeUnit;

public class SystemVibrator implements Vibrator2 {

    public final Vibrator vibrator;

    public SystemVibrator(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    @Override
    public void vibrate(long duration, TimeUnit timeUnit) {
        // toMillis truncates, so 500 microseconds becomes 0 ms.
        long durationMillis = timeUnit.toMillis(duration);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createOneShot rejects durations of zero or
            // less.
            vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(durationMillis);
        }
    }
}
