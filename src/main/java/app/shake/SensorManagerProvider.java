package app.shake;

import android.content.Context;
import android.hardware.SensorManager;

import java.util.Objects;

public final class SensorManagerProvider implements i.a.a {
    public final i.a.a<Context> contextProvider;

    public SensorManagerProvider(i.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // "sensor" is the value of Context.SENSOR_SERVICE.
        SensorManager sensorManager = (SensorManager) this.contextProvider.get().getSystemService("sensor");
        // Throws NullPointerException if the context has no sensor service, instead of injecting
        // null.
        Objects.requireNonNull(sensorManager, "Cannot return null from a non-@Nullable @Provides method");
        return sensorManager;
    }
}
