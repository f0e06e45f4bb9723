package com.tools.screenshot.premiumstatus.reward;

import android.view.View;

import app.lifecycle.ResultViewModel;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

public final class BannerClickListener implements View.OnClickListener {
    public final PremiumStatusFragment fragment;

    public BannerClickListener(PremiumStatusFragment premiumStatusFragment) {
        this.fragment = premiumStatusFragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumStatusFragment premiumStatusFragment = this.fragment;
        ResultViewModel viewModel = premiumStatusFragment.viewModel;
        // Records the hidden banner in the view model's state for the state consumer, then hides
        // the view at once.
        viewModel.stateLiveData.postValue(new BannerHider());
        premiumStatusFragment.binding.button.setVisibility(View.GONE);
    }
}
