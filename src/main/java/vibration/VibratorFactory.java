/*
 * Wraps a platform Vibrator in a new SystemVibrator, so VibratorProvider can map an Optional
 * system service to a Vibrator2; INSTANCE is shared.
 */
package vibration;

import android.os.Vibrator;

import androidx.annotation.NonNull;

import java.util.function.Function;

public final class VibratorFactory implements Function<Vibrator, Vibrator2> {

    public static final VibratorFactory INSTANCE = new VibratorFactory();

    @Override
    public Vibrator2 apply(@NonNull Vibrator vibrator) {
        return new SystemVibrator(vibrator);
    }
}
