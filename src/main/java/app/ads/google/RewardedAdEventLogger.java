/*
 * Each of the four rewarded ad callbacks maps to one fixed event name and passes it to log, which
 * builds a new event from the stored context, sets that name and the stored label, and logs it.
 * The reward item and the ad error are not put into the event.
 */
package app.ads.google;

import android.content.Context;

import analytics.event.EventBuilder;
import app.util.CommonHelpers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Logs the events of a rewarded ad as analytics events, labelled with the screen that shows it.
 */
public class RewardedAdEventLogger extends RewardedAdCallback {
    public final Context context;
    public final String label;

    public RewardedAdEventLogger(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    @Override
    public void onRewardedAdOpened() {
        log("rewarded_ad_opened");
    }

    @Override
    public void onRewardedAdClosed() {
        log("rewarded_ad_closed");
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        log("rewarded_ad_reward_earned");
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
        log("rewarded_ad_failed_to_show");
    }

    /**
     * Each call builds a new event, so the events of separate callbacks share no state. Being
     * final, subclasses cannot change how events are sent.
     */
    public final void log(String eventName) {
        EventBuilder<?> event = CommonHelpers.newEvent(context);
        event.eventName = eventName;
        event.setLabel(label);
        event.log();
    }
}
