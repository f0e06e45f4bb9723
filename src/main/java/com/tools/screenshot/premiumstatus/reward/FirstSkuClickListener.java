/*
 * Click handler that buys the first cached premium sku, if there is one, through the fragment's
 * presenter and its host activity.
 */
package com.tools.screenshot.premiumstatus.reward;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

public final class FirstSkuClickListener implements View.OnClickListener {
    public final PremiumStatusFragment fragment;

    public FirstSkuClickListener(PremiumStatusFragment premiumStatusFragment) {
        this.fragment = premiumStatusFragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumStatusFragment premiumStatusFragment = this.fragment;
        PremiumStatusPresenter presenter = premiumStatusFragment.viewModel;
        // requireActivity throws when the fragment is not attached, so the click must arrive while
        // it is attached.
        FragmentActivity activity = premiumStatusFragment.requireActivity();
        // With no skus loaded the Optional is empty and the click does nothing.
        presenter.getFirstSku().ifPresent(new SkuPurchaseConsumer(presenter, activity));
    }
}
