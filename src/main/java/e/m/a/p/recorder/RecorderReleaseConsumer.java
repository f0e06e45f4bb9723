/*
 * Stops and then cancels a ScreenRecorder, logging each failure at debug level instead of
 * throwing.
 */
package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

import java.util.function.Consumer;
import timber.log.Timber;

public final class RecorderReleaseConsumer implements Consumer<ScreenRecorder> {

    public static final RecorderReleaseConsumer INSTANCE = new RecorderReleaseConsumer();

    @Override
    public void accept(ScreenRecorder screenRecorder) {
        try {
            screenRecorder.stop();
        } catch (Throwable e) {
            Timber.d(e);
        }

        // Cancel still runs when stop threw, because each step has its own catch.
        try {
            screenRecorder.cancel();
        } catch (Throwable e) {
            Timber.d(e);
        }
    }
}
