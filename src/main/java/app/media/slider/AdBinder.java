/*
 * Receives the loaded native ad and hands it, together with the stored view binder and view
 * binding, to SliderAdItemPresenter.bindNativeAd, which fills the ad layout.
 */
package app.media.slider;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ad.admob.AdmobNativeAdListener;
import app.ad.admob.NativeAdViewBinder;
import app.binding.NativeAdBinding;

/**
 * SliderAdItemPresenter.bind creates one instance and caches it, so every load callback goes to
 * the binding from that first bind.
 */
public final class AdBinder implements AdmobNativeAdListener {

    public final NativeAdViewBinder adView;
    public final NativeAdBinding binding;

    public AdBinder(NativeAdViewBinder adView, NativeAdBinding binding) {
        this.adView = adView;
        this.binding = binding;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Control flows back into SliderAdItemPresenter, which fills the views through adView
        // first and then sets the label text.
        SliderAdItemPresenter.bindNativeAd(adView, binding, nativeAd);
    }

}
