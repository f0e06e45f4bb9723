package app.ads.google;

import com.google.android.gms.ads.LoadAdError;
import com.tools.screenshot.advertisements.google.GoogleRewardedAd;

import timber.log.Timber;

/**
 * Publishes the rewarded ad through its adLiveData once it has loaded; a failed load publishes
 * nothing, so no reward can be offered.
 */
public class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final GoogleRewardedAd.RewardedBuilder builder;
    public final GoogleRewardedAd ad;

    public RewardedAdLoadCallback(GoogleRewardedAd.RewardedBuilder builder, GoogleRewardedAd ad) {
        this.builder = builder;
        this.ad = ad;
    }

    @Override
    public void onRewardedAdLoaded() {
        Timber.v("rewarded ad loaded adUnitId=%s", builder.adUnitId);
        ad.adLiveData.postValue(ad);
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
        Timber.i("rewarded ad failed to load adUnitId=%s error=%s", builder.adUnitId, adError);
    }
}
