/*
 * Injection provider that fetches SensorManager from the context's sensor system service, and
 * fails rather than return null.
 */
package app.shake;

import android.content.Context;
import android.hardware.SensorManager;

import java.util.Objects;
import javax.inject.Provider;

public final class SensorManagerProvider implements Provider {
    public final Provider<Context> contextProvider;

    public SensorManagerProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each get() reads a fresh Context from the provider and does the lookup again. "sensor"
        // is the value of Context.SENSOR_SERVICE.
        SensorManager sensorManager = (SensorManager) this.contextProvider.get().getSystemService("sensor");
        // A device that returns no sensor service makes this throw NullPointerException.
        Objects.requireNonNull(sensorManager, "Cannot return null from a non-@Nullable @Provides method");
        return sensorManager;
    }
}
