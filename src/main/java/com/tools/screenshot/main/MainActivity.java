/*
 * Runs the main screen. It binds to the capture service through its superclass and starts that
 * service on every resume. It also acts as the view for the premium-status presenter, reacting to
 * expiry, reward and purchase prompts. The capture consumers are attached on start and on service
 * connection, and detached on stop. The rewarded-ad state is read from the binding field, cast to
 * PremiumStatusRewardedAdPresenter, so that field must hold that type whenever showPurchase or
 * hideBanner runs.
 */
package com.tools.screenshot.main;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zaltaza.library.android.commons.update.AppUpdater;
import com.google.android.material.transition.platform.MaterialSharedAxis;
import com.tools.screenshot.R;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.capture.CaptureTaskHandler;
import app.capture.FreeTrialDialogConsumer;
import app.capture.ServiceConnectCaptureConsumer;
import app.capture.ServiceDisconnectCaptureConsumer;
import app.premium.ExpiryNotifier;
import app.premium.PremiumLifecycleObserver;
import app.premium.PremiumStatus;
import com.tools.screenshot.premiumstatus.reward.AdIsLoadedFunction;
import com.tools.screenshot.premiumstatus.reward.AdSizeFunction;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusActions;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusView;
import com.tools.screenshot.premiumstatus.reward.RewardClearer;
import com.tools.screenshot.premiumstatus.reward.RewardExpiryCallback;
import com.tools.screenshot.premiumstatus.reward.RewardedAdRemover;
import app.lifecycle.ActivityHost;
import app.lifecycle.AppCompatActivityHost;
import app.lifecycle.ResultViewModel;
import app.lifecycle.ViewModelFactory;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import timber.log.Timber;

public class MainActivity extends CaptureServiceBindingActivity implements PremiumStatusView {

    public PremiumStatusPresenter adViewModel;

    public PremiumLifecycleObserver binding;

    public CaptureTaskHandler mainViewModel;

    public AppUpdater appUpdater;

    public ViewModelFactory viewModelFactory;

    @Override
    public void showSkus(List availableSkus) {
        PremiumStatusActions.showSkus(this, availableSkus);
    }

    @Override
    public void onExpired() {
        ExpiryNotifier.resetExpiry(this);
    }

    @Override
    public void onExpiringSoon(Duration remainingDuration) {
        ExpiryNotifier.notifyExpiring(this, remainingDuration);
    }

    @Override
    public void showPurchase(PremiumStatus premiumStatus) {

        // Reward handling has three cases. If an ad exists and reports loaded, a RewardClearer
        // event is posted. If no ad exists, a fresh expiry callback is attached to start loading
        // one. If an ad exists but is not loaded yet, nothing is done.
        if (premiumStatus.needsReward()) {

            PremiumStatusRewardedAdPresenter presenter = (PremiumStatusRewardedAdPresenter) binding;
            boolean adLoaded = (Boolean) Optional.ofNullable(presenter.ad).map(AdIsLoadedFunction.INSTANCE).orElse(false);

            if (adLoaded) {
                ResultViewModel viewModel = getPresenter();
                viewModel.eventLiveData.postValue(new RewardClearer());
            } else if (!Optional.ofNullable(presenter.ad).isPresent()) {
                // Any previous loader is detached through RewardedAdRemover first, so only the new
                // RewardExpiryCallback stays registered in presenter.callback.callbacks.
                Optional.ofNullable(presenter.rewardedAdLoader)
                        .ifPresent(new RewardedAdRemover(presenter));
                presenter.rewardedAdLoader = new RewardExpiryCallback(presenter, this);
                presenter.callback.callbacks
                        .add(presenter.rewardedAdLoader);
                // A failure while attaching is only logged, so the purchase prompt never crashes
                // the screen.
                try {
                    presenter.attach(this);
                } catch (Throwable e) {
                    Timber.e(e);
                }
            }
        }
    }

    @Override
    public void onRewardExpired() {
        PremiumStatusActions.onLoading(this);
    }

    @Override
    public void onRewardEnded() {
        PremiumStatusActions.onHidden(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        super.onCreate(savedInstanceState);
        // viewModelFactory and binding are never assigned in this class, so both must already be
        // non-null here.
        mainViewModel = viewModelFactory.getViewModel(this, CaptureTaskHandler.class);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifeCycleOwner(new AppCompatActivityHost(this));
        adViewModel = viewModelFactory.getViewModel(this, PremiumStatusPresenter.class);
        // The activity registers as its own view, so presenter updates arrive in the
        // PremiumStatusView callbacks above.
        adViewModel.observe(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each resume restarts the capture service with a dedicated action. A failure to start
            // is only logged at debug level, and the premium options are still shown.
            startService(
                    CaptureService.getStartIntent(this)
                            .setAction("ACTION_START_ON_RESUME")
            );
        } catch (Throwable e) {
            Timber.d(e);
        }
        adViewModel.showPremiumOptions();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
        super.onServiceConnected(componentName, service);
        // Both this and onStart run the connect consumer. Whichever event comes second finds the
        // service bound, while getCaptureService is empty before binding.
        getCaptureService()
                .ifPresent(new ServiceConnectCaptureConsumer(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        getCaptureService()
                .ifPresent(new ServiceConnectCaptureConsumer(this));
    }

    @Override
    public void onStop() {
        // The service is detached before super.onStop, while the binding is still held.
        getCaptureService()
                .ifPresent(new ServiceDisconnectCaptureConsumer(this));
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 301 belongs to the app updater. Every other code, including the drawer's
        // 300, 302 and 305, goes to super.
        if (requestCode == 301) {
            appUpdater.handleResultCode(resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public ActivityHost getActivityHost() {
        // Each call wraps the activity in a new host object.
        return new AppCompatActivityHost(this);
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return adViewModel;
    }

    @Override
    public void hideBanner() {
        // The ad is mapped to an optional size. The free-trial dialog consumer runs only when an
        // ad exists and that mapping yields a value.
        Optional.ofNullable(((PremiumStatusRewardedAdPresenter) binding).ad)
                .flatMap(AdSizeFunction.INSTANCE)
                .ifPresent(new FreeTrialDialogConsumer(this));
    }
}
