/*
 * Given a reward amount, shows a dialog offering premium status in exchange for watching a video
 * ad, then logs that the dialog was viewed. The positive button goes through RewardClickListener
 * to a RewardedAdClickListener, which presents a loaded rewarded ad; the negative button only
 * closes the dialog.
 */
package app.capture;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.premiumstatus.reward.RewardClickListener;

import app.util.CommonHelpers;

import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import java.util.function.Consumer;

public final class FreeTrialDialogConsumer implements Consumer<Integer> {

    public final MainActivity activity;

    public FreeTrialDialogConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void accept(Integer value) {
        // Unboxing here throws NullPointerException if the consumer is handed a null value.
        int rewardValue = value;
        var rewardedAdClickListener = new RewardedAdClickListener(activity, activity);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.free_trial_premium_status)
                .setMessage(activity.getString(R.string.video_ad_premium_status_reward, rewardValue))
                .setPositiveButton(R.string.view_ad, new RewardClickListener(rewardedAdClickListener, activity))
                .setNegativeButton(android.R.string.no, null)
                .create()
                .show();
        var viewPremiumStatusFreeTrialEvent = CommonHelpers.createEventBuilder(activity);
        viewPremiumStatusFreeTrialEvent.eventName = "view_premium_status_free_trial_dialog";
        viewPremiumStatusFreeTrialEvent.log();
    }
}
