// Stand-in for Google Mobile Ads' AdView (play-services-ads is not served here): never loads an
// ad; loadAd reports a failed load to the listener and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdListener listener = adListener;
        if (listener != null) {
            LoadAdError error = LoadAdError.noFill();
            MobileAds.postToMainThread(() -> listener.onAdFailedToLoad(error));
        }
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
