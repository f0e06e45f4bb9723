/*
 * Presents a native ad as one slider page. bind wraps the holder's ad views in a view binder and
 * an AdBinder once, then registers that binder with the AdController. When an ad loads,
 * bindNativeAd fills the views and sets the label. The media getters report false or null, so menu
 * and share code treat this page as a non-media item.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.ad.AdController;
import app.ad.AdStateListener;
import app.ad.admob.NativeAdViewBinder;
import app.binding.NativeAdBinding;
import app.intent.IntentRequest;
import app.list.ViewTypeFactory;
import app.ui.recycler.BindingViewHolder;
import app.ui.recycler.ViewHolderFactory;

import java.util.Optional;
import java.util.stream.Stream;

public class SliderAdItemPresenter implements SliderAdModel {
    public final AdController adPresenter;
    /**
     * Shared by every ad page and returned from getViewType; it builds holders with
     * NativeAdViewInflater.
     */
    public static final ViewHolderFactory NATIVE_AD_BINDING = new ViewHolderFactory(1, NativeAdViewInflater.INSTANCE);

    public SliderAdItemPresenter(AdController adPresenter) {
        this.adPresenter = adPresenter;
    }

    public static void bindNativeAd(NativeAdViewBinder nativeAdViewBinder, NativeAdBinding nativeAdBinding, UnifiedNativeAd nativeAd) {
        // The view binder fills the standard ad views first, and then the label is set from the
        // texts below.
        nativeAdViewBinder.onUnifiedNativeAdLoaded(nativeAd);
        // the label shows the first of these ad texts that is available
        String[] texts = new String[3];
        // Each getter returns null on its own failure, so the later lookups still run.
        texts[0] = nativeAd.getAdvertiser();
        texts[1] = nativeAd.getStore();
        texts[2] = nativeAd.getPrice();
        // Example: advertiser null, store "S" and price "1.99" set the label to "S"; when all
        // three are null the label keeps its current text.
        Optional<String> findFirst = Stream.of(texts).filter(NonNullPredicate.INSTANCE).findFirst();
        MaterialTextView materialTextView = nativeAdBinding.titleText;
        // The texts are set on nativeAdBinding.titleText, not on the headline view.
        findFirst.ifPresent(new TextSetter(materialTextView));
    }

    @Override
    public boolean canSetAs() {
        // False keeps the set-as menu entry out of use for ad pages.
        return false;
    }

    @Override
    public boolean canPrint() {
        return false;
    }

    @Override
    public boolean isMediaItem() {
        // False sends MenuUpdateConsumer down its fullscreen branch for ad pages.
        return false;
    }

    @Override
    public IntentRequest<Object> getViewRequest() {
        return null;
    }

    @Override
    public IntentRequest<Object> getShareRequest() {
        return null;
    }

    @Override
    public IntentRequest<Object> getSetAsRequest() {
        return null;
    }

    @Override
    public String getShareText() {
        return null;
    }

    @Override
    public Intent createSendIntent(Context context) {
        return null;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    /**
     * Created on the first bind and reused afterwards.
     */
    public AdStateListener boundAd;

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // Only the first holder's binding is wrapped; a later holder passed in does not replace
        // it.
        if (boundAd == null) {
            final NativeAdBinding nativeAdBinding = (NativeAdBinding) ((BindingViewHolder) holder).binding;
            NativeAdViewBinder nativeAdViewBinder = new NativeAdViewBinder(R.id.native_ad_headline_text, nativeAdBinding.rootView, R.id.unified_native_ad_view, R.id.native_ad_body_text);
            nativeAdViewBinder.mediaViewId = R.id.native_ad_media_view;
            nativeAdViewBinder.iconViewId = R.id.native_ad_icon;
            nativeAdViewBinder.callToActionViewId = R.id.native_ad_cta_button;
            // The view binder is given the headline, root, ad-view and body IDs, with the media,
            // icon and call-to-action IDs set on it just before.
            boundAd = new AdBinder(nativeAdViewBinder, nativeAdBinding);
        }
        // Runs on every bind, so the controller is handed the same cached binder again each time.
        adPresenter.setAdCallback(boundAd);
    }

    @Override
    public ViewTypeFactory getViewType() {
        return NATIVE_AD_BINDING;
    }
}
