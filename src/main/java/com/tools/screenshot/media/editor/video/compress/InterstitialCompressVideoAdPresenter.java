/*
 * Ad presenter whose ad is an AdMob interstitial. On the first compression progress update, it
 * passes the ad, if one is present, to RegisterDismissConsumer. Later updates do nothing, because
 * adShown stays true for this instance.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;

import com.zaltaza.billboard.admob.AdmobInterstitialAd;
import app.ad.AdController;
import com.tools.screenshot.common.ads.AbstractAdPresenter;

import java.util.concurrent.atomic.AtomicBoolean;
import editor.video.compress.RegisterDismissConsumer;

public class InterstitialCompressVideoAdPresenter extends AbstractAdPresenter implements
        CompressionCallback {

    public final AtomicBoolean adShown = new AtomicBoolean(false);

    @Override
    public AdController createAd(Context context
    ) {
        return new AdmobInterstitialAd(
                context,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        );
    }

    @Override
    public void onCompressionProgress(float progress) {
        // Only the first progress update reaches the ad
        if (!adShown.getAndSet(true)) {
            // getAndSet has already set the flag, so an absent ad still uses up this one chance.
            getAd().ifPresent(RegisterDismissConsumer.INSTANCE);
        }
    }
}
