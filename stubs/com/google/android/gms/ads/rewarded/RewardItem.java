// Stand-in for Google Mobile Ads' rewarded.RewardItem (play-services-ads is not served here): no
// reward is ever granted, so no instance is ever created.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();
}
