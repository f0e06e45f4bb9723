/*
 * Event consumer that carries a Duration and, when delivered to a PremiumStatusView, passes it to
 * onExpiringSoon.
 */
package com.tools.screenshot.premiumstatus.reward;

import app.lifecycle.EventConsumer;

import java.time.Duration;

public class DurationSetter implements EventConsumer {
    public final Duration duration;

    public DurationSetter(Duration duration) {
        this.duration = duration;
    }

    @Override
    public void accept(Object target) {
        ((PremiumStatusView) target).onExpiringSoon(duration);
    }
}
