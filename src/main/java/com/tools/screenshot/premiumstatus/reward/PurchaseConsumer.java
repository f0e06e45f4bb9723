/*
 * Consumer that passes a PremiumStatus to the updateStatus method of the fragment captured at
 * construction; a value that is not a PremiumStatus fails the cast.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.premium.PremiumStatus;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import java.util.function.Consumer;

public final class PurchaseConsumer implements Consumer {
    public final PremiumStatusFragment fragment;

    public PurchaseConsumer(PremiumStatusFragment premiumStatusFragment) {
        this.fragment = premiumStatusFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.updateStatus((PremiumStatus) obj);
    }
}
