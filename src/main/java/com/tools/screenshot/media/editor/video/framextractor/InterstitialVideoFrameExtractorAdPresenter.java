/*
 * Supplies the interstitial ad controller for the frame extractor screen and, as a frame observer,
 * sets adShown whenever onRemove fires. The fragment reads adShown when navigating back to decide
 * whether to hand the ad to the dismiss consumer.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.content.Context;

import app.ad.AdController;
import com.zaltaza.billboard.admob.AdmobInterstitialAd;
import com.tools.screenshot.common.ads.AbstractAdPresenter;

import java.util.concurrent.atomic.AtomicBoolean;
import editor.video.frames.FrameItem;
import editor.video.frames.FrameSelectionObserver;

public class InterstitialVideoFrameExtractorAdPresenter extends AbstractAdPresenter implements FrameSelectionObserver {

    // Set once a frame has been extracted; the interstitial is only shown after that.
    public final AtomicBoolean adShown = new AtomicBoolean(false);

    @Override
    public AdController createAd(Context context) {
        // The ad unit string is fixed here; only the context varies per call.
        return new AdmobInterstitialAd(context, "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public void onRemove(FrameItem frameItem) {
        // Repeated calls leave the flag true, and nothing in this class resets it to false.
        adShown.set(true);
    }
}
