/*
 * Dialog click listener that wraps another listener: it runs the delegate first and then logs an
 * analytics event for viewing the premium status reward ad.
 */
package com.tools.screenshot.premiumstatus.reward;

import android.content.Context;
import android.content.DialogInterface;

import analytics.event.EventBuilder;
import app.util.CommonHelpers;

public final class RewardClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final DialogInterface.OnClickListener delegateListener;

    public RewardClickListener(DialogInterface.OnClickListener delegateListener, Context context) {
        this.delegateListener = delegateListener;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The delegate runs before logging, so an exception thrown by it skips the analytics
        // event.
        delegateListener.onClick(dialog, which);
        EventBuilder event = CommonHelpers.createEventBuilder(context);
        event.eventName = "view_premium_status_reward_ad";
        event.log();
    }
}
