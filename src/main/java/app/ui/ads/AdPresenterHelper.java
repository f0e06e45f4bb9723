package app.ui.ads;

import android.content.Context;

import com.tools.screenshot.common.ads.AbstractAdPresenter;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;
import com.tools.screenshot.media.editor.video.compress.CompressionCallback;
import com.tools.screenshot.media.editor.video.compress.InterstitialCompressVideoAdPresenter;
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
     * Lets the compress screen's ad presenter follow the screen's lifecycle.
     */
    public static void setUpPresenter(CompressVideoFragmentPresenter host) {
        if (host.adPresenter instanceof AbstractAdPresenter) {
            ((AbstractAdPresenter) host.adPresenter).setLifeCycleOwner(host.getActivityHost());
        }
    }

    /**
     * Lets the share screen's ad presenter follow the screen's lifecycle.
     */
    public static void setUpPresenter(ShareMediaFragment host) {
        if (host.adPresenter != null) {
            host.adPresenter.setLifeCycleOwner(host.getActivityHost());
        }
    }

    public static void updatePresenter(CompressVideoFragmentPresenter host, PremiumStatus premiumStatus) {
        if (host.adPresenter instanceof AbstractAdPresenter) {
            update((AbstractAdPresenter) host.adPresenter, host.requireContext(), AdEventListener.DEFAULT,
                    premiumStatus);
        }
    }

    /**
     * Also tells the share screen's ad view model whether an ad is still loading.
     */
    public static void updatePresenter(ShareMediaFragment host, PremiumStatus premiumStatus) {
        AbstractAdPresenter presenter = host.adPresenter;
        if (presenter == null) {
            return;
        }
        update(presenter, host.requireContext(), host, premiumStatus);
        boolean loading = presenter.ad != null && !presenter.ad.isLoaded();
        host.getAdViewModel().ifPresent(viewModel -> viewModel.loading.set(loading));
    }

    /**
     * A new interstitial presenter for the compress screen.
     */
    public static Optional<CompressionCallback> createCompressionCallback(CompressVideoFragmentPresenter host) {
        return Optional.of(new InterstitialCompressVideoAdPresenter());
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
