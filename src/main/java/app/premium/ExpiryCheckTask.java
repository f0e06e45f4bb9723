/*
 * Checks the premium reward expiry on each run. It compares the current UTC time with the stored
 * expiry and tells the listener either how much time remains or that the reward has expired. The
 * running flag gates the work, and after expiry the task clears the flag itself, so later runs
 * only log until something sets it again.
 */
package app.premium;

import app.AndroidUtils;

import java.time.Duration;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public class ExpiryCheckTask implements Runnable {

    public final AtomicBoolean running = new AtomicBoolean(false);

    public final RewardExpiryStore premiumStatus;
    public ScheduledExecutorService executor;
    public ScheduledFuture<?> future;
    /**
     * Must be assigned before any run while running is true; otherwise the callback throws
     * NullPointerException.
     */
    public ExpiryCheckListener listener;

    public ExpiryCheckTask(RewardExpiryStore premiumStatus) {
        this.premiumStatus = premiumStatus;
    }

    @Override
    public void run() {

        if (running.get()) {
            Duration durationDiff = Duration.between(AndroidUtils.nowUtc(), premiumStatus.getExpireDateTime());
            // A zero or negative duration means expired; for example, an expiry one second ago
            // gives minus one second.
            boolean expired = durationDiff.isZero() || durationDiff.isNegative();
            if (expired) {
                listener.onExpired();
                running.set(false);
            } else {
                listener.onExpiringSoon(durationDiff);
            }
            Timber.d("premium status expiring in %s", durationDiff);
        } else {
            Timber.v("thread is paused");
        }
    }

    public interface ExpiryCheckListener {

        void onExpiringSoon(Duration duration);

        void onExpired();
    }
}
