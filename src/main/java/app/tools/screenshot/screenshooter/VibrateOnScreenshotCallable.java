/*
 * Vibrates for 100 ms when prefVibrateOnScreenshotV2 is on (off by default) and returns whether it
 * vibrated. Unlike the sound check, it reads this setting from PreferenceStorage rather than from
 * the service's preferences. The vibration call goes through the service's threadPool field.
 */
package app.tools.screenshot.screenshooter;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import e.a.e.a.b.preference.PreferenceStorage;

public final class VibrateOnScreenshotCallable implements Callable {
    public final ScreenshotNotifier notifier;

    public VibrateOnScreenshotCallable(ScreenshotNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final Object call() {
        ScreenshotNotifier notifier = this.notifier;
        boolean vibrate = PreferenceStorage.getInstance(notifier.captureService.getApplicationContext()).getBoolean("prefVibrateOnScreenshotV2", false);
        if (vibrate) {
            notifier.captureService.threadPool.vibrate(100L, TimeUnit.MILLISECONDS);
        }
        return vibrate;
    }
}
