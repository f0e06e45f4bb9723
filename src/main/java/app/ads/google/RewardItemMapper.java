package app.ads.google;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Function;

/**
 * The amount of a reward, which the app reads as minutes of premium status.
 */
public final class RewardItemMapper {
    public static final Function<RewardItem, Integer> mapper = RewardItem::getAmount;

    private RewardItemMapper() {
    }
}
