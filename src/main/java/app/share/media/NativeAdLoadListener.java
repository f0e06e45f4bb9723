/*
 * When an AdMob native ad loads, animates it into the share screen's card. A shared-axis
 * transition is started on the root view, then a view binder maps the card's child view ids to the
 * ad's title, subtitle, icon, call to action and media, and fills them. The card is shown last.
 */
package app.share.media;

import android.view.View;

import androidx.transition.TransitionManager;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.transition.MaterialSharedAxis;
import app.ad.admob.AdmobNativeAdListener;
import app.ad.admob.NativeAdViewBinder;

import com.tools.screenshot.R;
import com.tools.screenshot.media.share.ShareMediaFragment;

public final class NativeAdLoadListener implements AdmobNativeAdListener {

    public final ShareMediaFragment fragment;

    public NativeAdLoadListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Starting the transition before any view change lets the binding and the visibility
        // switch below animate together.
        TransitionManager.beginDelayedTransition(fragment.binding.rootView, new MaterialSharedAxis(MaterialSharedAxis.Y, true));
        NativeAdViewBinder binder = new NativeAdViewBinder(R.id.native_ad_title, fragment.binding.card, R.id.unified_native_ad_view, R.id.native_ad_subtitle);
        binder.iconViewId = R.id.native_ad_icon;
        binder.callToActionViewId = R.id.native_ad_cta;
        binder.mediaViewId = R.id.native_ad_media_view;
        binder.onUnifiedNativeAdLoaded(unifiedNativeAd);
        fragment.binding.card.setVisibility(View.VISIBLE);
    }
}
