/*
 * Hosts the video editor's navigation graph and keeps the arguments parsed from the launching
 * intent, so its fragments can read the video URI through getMediaUri. onCreate clears one
 * notification, parses the extras, and finishes at once when they cannot be parsed. Otherwise it
 * fetches a PremiumStatusPresenter from the factory and installs the ad presenter. The premium and
 * ad callbacks pass this activity on to PremiumStatusActions and ExpiryNotifier.
 */
package com.tools.screenshot.media.editor.video;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import app.lifecycle.ViewModelFactory;
import com.tools.screenshot.R;
import com.tools.screenshot.common.ads.AdPremiumStatusLoader;
import app.ui.ads.AdPresenterInstaller;
import app.ui.ads.PremiumAdHost;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;
import app.premium.ExpiryNotifier;
import app.premium.PremiumStatus;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusActions;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import app.time.TimeFormat;

import java.time.Duration;

import java.util.List;
import editor.video.edit.BundleToArgsFunction;
import editor.video.edit.EditVideoArgs;

public class EditVideoActivity extends NavHostFragmentActivity implements PremiumAdHost {

    public static final int NO_FLAGS3 = 0;

    public PremiumStatusPresenter viewModel;
    public ViewModelFactory viewModelFactory;

    public EditVideoArgs mediaArgs;

    public AdPremiumStatusLoader adPremiumStatusLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the arguments are parsed, so the notification is cleared even when the
        // activity then finishes for lack of arguments.
        NotificationManagerCompat.from(this).cancel(103);

        var argsOptional = TimeFormat.fromBundle(getIntent().getExtras(),
                BundleToArgsFunction.INSTANCE
        );

        // With no usable extras there is no video to edit. finish and return skip the view model
        // and ad setup, which leaves mediaArgs and viewModel null.
        if (argsOptional.isPresent()) {
            mediaArgs = (EditVideoArgs) argsOptional.get();
        } else {
            finish();
            return;
        }

        // viewModelFactory must already be non-null here, or onCreate throws a
        // NullPointerException.
        viewModel = viewModelFactory.getViewModel(this, PremiumStatusPresenter.class);
        refreshAds();
    }

    @Override
    public void hideBanner() {
        PremiumStatusActions.showEmpty(this);
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return viewModel;
    }

    @Override
    public void onRewardEnded() {
        PremiumStatusActions.onHidden(this);
    }

    @Override
    public void onExpired() {
        ExpiryNotifier.resetExpiry(this);
    }

    @Override
    public int getGraphId() {
        return R.navigation.nav_graph_video_editor;
    }

    @Override
    public AdPremiumStatusLoader getPremiumStatusLoader() {
        return adPremiumStatusLoader;
    }

    /**
     * mediaArgs is set only when onCreate found arguments, so this must not be called after the
     * early finish.
     */
    public Uri getMediaUri() {
        return Uri.parse(mediaArgs.getVideoUri());
    }

    @Override
    public void onRewardExpired() {
        PremiumStatusActions.onLoading(this);
    }

    @Override
    public void showSkus(List list) {
        PremiumStatusActions.showSkus(this, list);
    }

    @Override
    public void showPurchase(PremiumStatus premiumStatus) {
        PremiumStatusActions.showPurchase(this, premiumStatus);
    }

    @Override
    public void onExpiringSoon(Duration expiryDuration) {
        ExpiryNotifier.notifyExpiring(this, expiryDuration);
    }

    @Override
    public void refreshAds() {
        // onCreate calls this last, after viewModel has been assigned.
        AdPresenterInstaller.install(this);
    }
}
