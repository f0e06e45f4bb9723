package app.ads.core;

/**
 * What an ad is shown with (Ad.show): each ad kind casts it to the type it needs, a rewarded ad to
 * a RewardedAdCallback.
 */
public interface AdTag {
}
