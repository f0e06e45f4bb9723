package app.ui.ads;

import androidx.lifecycle.LifecycleOwner;

import com.tools.screenshot.common.ads.AdPremiumStatusLoader;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusView;

/**
 * An activity whose ads depend on the premium status: AdPresenterInstaller attaches its
 * AdPremiumStatusLoader, which asks the premium container for the premium options on every resume.
 */
public interface PremiumAdHost extends PremiumStatusView, LifecycleOwner {

    AdPremiumStatusLoader getPremiumStatusLoader();

    void refreshAds();

    /**
     * The premium status presenter, which holds the premium view.
     */
    default PremiumStatusPresenter getPremiumContainer() {
        return getPresenter();
    }
}
