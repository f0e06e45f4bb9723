/*
 * Applies a View visibility constant, given as a boxed Integer, to the button in the binding of
 * the fragment captured at construction.
 */
package com.tools.screenshot.premiumstatus.reward;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import java.util.function.Consumer;

public final class BannerVisibilityConsumer implements Consumer {
    public final PremiumStatusFragment fragment;

    public BannerVisibilityConsumer(PremiumStatusFragment premiumStatusFragment) {
        this.fragment = premiumStatusFragment;
    }

    @Override
    public final void accept(Object obj) {
        // A null value throws on unboxing, and the int is passed on without a range check.
        this.fragment.binding.button.setVisibility(((Integer) obj).intValue());
    }
}
