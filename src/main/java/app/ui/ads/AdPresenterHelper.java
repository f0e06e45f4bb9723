package app.ui.ads;

import android.content.Context;

import com.tools.screenshot.common.ads.AbstractAdPresenter;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;
import com.tools.screenshot.media.editor.video.compress.CompressionCallback;
import com.tools.screenshot.media.editor.video.compress.InterstitialCompressVideoAdPresenter;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import app.ad.AdController;
import app.ad.AdEventListener;
import app.premium.PremiumStatus;

import java.util.Optional;

/**
 * Sets up and updates the ad presenters of the screens that show ads. An ad is created only while
 * the premium status asks for ads, and destroyed as soon as it does not.
 */
public final class AdPresenterHelper {

    private AdPresenterHelper() {
    }

    /**
     * Lets the compress screen's ad presenter follow the screen's lifecycle, and the screen follow
     * the premium status, which reaches it through showPurchase.
     */
    public static void setUpPresenter(CompressVideoFragmentPresenter host) {
        if (host.adPresenter instanceof AbstractAdPresenter) {
            ((AbstractAdPresenter) host.adPresenter).setLifeCycleOwner(host.getActivityHost());
        }
        host.getPresenter().observe(host.getViewLifecycleOwner(), host);
    }

    /**
     * Lets the share screen's ad presenter follow the screen's lifecycle, and the screen follow the
     * premium status, which reaches it through showPurchase.
     */
    public static void setUpPresenter(ShareMediaFragment host) {
        if (host.adPresenter != null) {
            host.adPresenter.setLifeCycleOwner(host.getActivityHost());
        }
        host.getPresenter().observe(host.getViewLifecycleOwner(), host);
    }

    public static void updatePresenter(CompressVideoFragmentPresenter host, PremiumStatus premiumStatus) {
        if (host.adPresenter instanceof AbstractAdPresenter) {
            update((AbstractAdPresenter) host.adPresenter, host.requireContext(), AdEventListener.DEFAULT,
                    premiumStatus);
        }
    }

    public static void updatePresenter(VideoFrameExtractorFragment host, PremiumStatus premiumStatus) {
        if (host.adPresenter instanceof AbstractAdPresenter) {
            update((AbstractAdPresenter) host.adPresenter, host.requireContext(), AdEventListener.DEFAULT,
                    premiumStatus);
        }
    }

    /**
     * Also tells the share screen's ad view model whether an ad is still loading; it stops
     * loading once the ad has loaded or failed to.
     */
    public static void updatePresenter(ShareMediaFragment host, PremiumStatus premiumStatus) {
        AbstractAdPresenter presenter = host.adPresenter;
        if (presenter == null) {
            return;
        }
        update(presenter, host.requireContext(), new LoadEndListener(host), premiumStatus);
        boolean loading = presenter.ad != null && !presenter.ad.isLoaded();
        host.getAdViewModel().ifPresent(viewModel -> viewModel.loading.set(loading));
    }

    /**
     * A new interstitial presenter for the compress screen.
     */
    public static Optional<CompressionCallback> createCompressionCallback(CompressVideoFragmentPresenter host) {
        return Optional.of(new InterstitialCompressVideoAdPresenter());
    }

    /**
     * Passes the share screen's ad events on to the screen, after marking its ad as no longer
     * loading when a load has ended.
     */
    public static final class LoadEndListener implements AdEventListener {
        public final ShareMediaFragment host;

        public LoadEndListener(ShareMediaFragment host) {
            this.host = host;
        }

        @Override
        public void onAdLoaded() {
            host.getAdViewModel().ifPresent(viewModel -> viewModel.loading.set(false));
            host.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad() {
            host.getAdViewModel().ifPresent(viewModel -> viewModel.loading.set(false));
            host.onAdFailedToLoad();
        }

        @Override
        public void onAdOpened() {
            host.onAdOpened();
        }

        @Override
        public void onAdClosed() {
            host.onAdClosed();
        }
    }

    private static void update(AbstractAdPresenter presenter, Context context, AdEventListener listener,
                               PremiumStatus premiumStatus) {
        if (premiumStatus.shouldShowAds()) {
            if (presenter.ad == null) {
                AdController ad = presenter.createAd(context);
                ad.setAdListener(listener);
                presenter.ad = ad;
            }
        } else if (presenter.ad != null) {
            presenter.ad.onDestroy();
            presenter.ad = null;
        }
    }
}
