// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads is not served here):
// no full-screen ad is ever shown, so the stand-ins never call it.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
