/*
 * LiveData observer that ignores the value it receives. On each change it logs and posts a
 * RewardClearer event through the view's presenter, so the view is told that the reward ended.
 */
package com.tools.screenshot.premiumstatus.reward;

import androidx.lifecycle.Observer;

import app.lifecycle.ResultViewModel;
import timber.log.Timber;

public final class RewardedAdLoadListener implements Observer {
    public final PremiumStatusView view;

    public RewardedAdLoadListener(PremiumStatusView premiumStatusView) {
        this.view = premiumStatusView;
    }

    @Override
    public final void onChanged(Object obj) {
        Timber.v("premium status rewarded ad load event triggered", new Object[0]);
        ResultViewModel viewModel = this.view.getPresenter();
        viewModel.eventLiveData.postValue(new RewardClearer());
    }
}
