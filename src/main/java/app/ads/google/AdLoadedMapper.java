package app.ads.google;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Function;

/**
 * Whether a rewarded ad has loaded and can be shown.
 */
public final class AdLoadedMapper {
    public static final Function<RewardedAd, Boolean> mapper = RewardedAd::isLoaded;

    private AdLoadedMapper() {
    }
}
