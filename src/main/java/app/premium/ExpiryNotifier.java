package app.premium;

import java.time.Duration;

/**
 * The default reactions of an ExpiryCheckListener that does not override onExpired or
 * onExpiringSoon: none. Screens that show the expiry (the home chip, the premium dialog) override
 * them; the others call these.
 */
public final class ExpiryNotifier {

    public static void resetExpiry(ExpiryCheckTask.ExpiryCheckListener listener) {
    }

    public static void notifyExpiring(ExpiryCheckTask.ExpiryCheckListener listener, Duration durationDiff) {
    }
}
