/*
 * Handles the dialog's positive click by presenting the rewarded ad held by the activity's
 * presenter, if one has been loaded.
 */
package app.capture;

import android.content.DialogInterface;

import com.tools.screenshot.premiumstatus.reward.RewardedAdLoadedConsumer;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import java.util.Optional;

public final class RewardedAdClickListener implements DialogInterface.OnClickListener {

    public final MainActivity hostActivity;
    public final MainActivity activity;

    public RewardedAdClickListener(MainActivity hostActivity, MainActivity activity) {
        this.hostActivity = hostActivity;
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // The activity's binding is cast to the presenter, so a binding of another type fails with
        // ClassCastException. When the presenter's ad is null, the click does nothing.
        var adPresenter = (PremiumStatusRewardedAdPresenter) hostActivity.binding;
        Optional.ofNullable(adPresenter.ad).ifPresent(new RewardedAdLoadedConsumer(adPresenter, activity));
    }
}
