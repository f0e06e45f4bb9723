package app.ad;

/**
 * Receives a loaded ad from an AdController (setAdCallback). Each ad kind hands its ad through its
 * own sub-interface: AppOpenAdListener, AdmobNativeAdListener, AdmobContentAdListener and
 * AdmobAppInstallAdListener.
 */
public interface AdStateListener
{
}
