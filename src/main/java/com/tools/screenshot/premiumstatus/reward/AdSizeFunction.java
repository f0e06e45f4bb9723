/*
 * Function that maps an Ad to its reward amount, boxed into the raw Object result, through one
 * shared stateless instance.
 */
package com.tools.screenshot.premiumstatus.reward;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Function;

public final class AdSizeFunction implements Function {
    public static final AdSizeFunction INSTANCE = new AdSizeFunction();

    public AdSizeFunction() {
    }

    @Override
    public final Object apply(Object p) {
        return ((Ad) p).getRewardAmount();
    }
}
