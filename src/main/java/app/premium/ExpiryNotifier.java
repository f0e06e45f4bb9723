package app.premium;

import java.time.Duration;

public final class ExpiryNotifier {

    public static void resetExpiry(ExpiryCheckTask.ExpiryCheckListener listener) {
    }

    public static void notifyExpiring(ExpiryCheckTask.ExpiryCheckListener listener, Duration durationDiff) {
    }
}
