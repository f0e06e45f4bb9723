/*
 * Supplies a Vibrator2 for the current context: it looks up the system vibrator service, keeps it
 * only if hasVibrator reports hardware, wraps it in a SystemVibrator, and otherwise returns the
 * shared no-op vibrator.
 */
package vibration;

import android.content.Context;
import android.os.Vibrator;

import java.util.Optional;

import java.util.Objects;
import javax.inject.Provider;

public final class VibratorProvider implements Provider<Vibrator2> {

    public final Provider<Context> contextProvider;

    public VibratorProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Vibrator2 get() {
        // The context is fetched on every get and nothing is cached, so each call with hardware
        // present creates a new SystemVibrator; a null service also falls back to the no-op
        // vibrator.
        Context context = contextProvider.get();
        // Falls back to a no-op vibrator when the device has none
        Vibrator2 vibrator = Optional.ofNullable((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
                .filter(Vibrator::hasVibrator)
                .map(VibratorFactory.INSTANCE)
                .orElse(NoOpVibrator.INSTANCE);
        Objects.requireNonNull(vibrator, "Cannot return null from a non-@Nullable @Provides method");
        return vibrator;
    }
}
