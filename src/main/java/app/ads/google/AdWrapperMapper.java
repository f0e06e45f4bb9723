package app.ads.google;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Function;

/**
 * The reward a rewarded ad offers; null while no ad is loaded.
 */
public final class AdWrapperMapper {
    public static final Function<RewardedAd, RewardItem> mapper = RewardedAd::getRewardItem;

    private AdWrapperMapper() {
    }
}
