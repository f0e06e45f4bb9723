/*
 * Defines the contract between the premium screen and its presenter. The view shows options,
 * loading state and the purchase flow, and reports back through one settable PremiumViewListener.
 */
package app.premium;

import android.app.Activity;

import androidx.annotation.Nullable;

import billing.sku.Product;
import com.tools.screenshot.premiumstatus.reward.PremiumSku;

import java.time.Duration;

import java.util.List;

public interface PremiumView {

    void showPremiumOptions();

    /**
     * Accepts null, for use when no listener should be attached.
     */
    void setListener(@Nullable PremiumViewListener listener);

    void launchPurchase(Activity activity, Product product);

    void hideLoading();

    void showLoading();

    interface PremiumViewListener {

        void onError(Throwable e);

        void onProductsLoaded(List<PremiumSku> products);

        void onPremiumStatus(PremiumStatus premiumStatus);

        void onExpiryChanged(Duration duration);
    }
}
