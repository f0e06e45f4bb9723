/*
 * Contract for a single vibration of a given length and unit; DEFAULT_DURATION is computed once,
 * when the interface is initialised, and is zero.
 */
package vibration;

import java.util.concurrent.TimeUnit;

public interface Vibrator2 {

    int DEFAULT_DURATION = createDefaultDuration();

    static int createDefaultDuration() {
        return 0;
    }

    void vibrate(long duration, TimeUnit timeUnit);
}
