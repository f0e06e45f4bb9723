package app.home.ad;

import androidx.transition.TransitionManager;

import app.ad.AdStateListener;
import app.ad.admob.AdmobAppInstallAdListener;
import app.ui.ads.AdPresenter;
import app.binding.GalleryScreenBinding;

import com.google.android.gms.ads.AdView;

import timber.log.Timber;

public class BannerAdPresenter implements AdmobAppInstallAdListener, AdStateListener, AdPresenter {
    public final GalleryScreenBinding binding;

    public BannerAdPresenter(GalleryScreenBinding galleryScreenBinding) {
        this.binding = galleryScreenBinding;
    }

    /**
     * Empties the container and drops its minimum height, so a newly added ad view is the only
     * child.
     */
    public final void resetBanner() {
        TransitionManager.beginDelayedTransition(this.binding.listContainer, null);
        this.binding.bannerAdContainer.removeAllViews();
        this.binding.bannerAdContainer.setMinimumHeight(0);
    }

    @Override
    public void onAppInstallAdLoaded(AdView adView) {
        resetBanner();
        // If addView throws, for example because the view already has a parent, the error goes to
        // Timber.e and the container stays empty.
        try {
            this.binding.bannerAdContainer.addView(adView);
        } catch (Throwable th) {
            Timber.e(th);
        }
    }
}
