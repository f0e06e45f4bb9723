/*
 * Consumer that releases an Ad by calling its onDestroy, shared as one stateless instance for
 * Optional.ifPresent.
 */
package com.tools.screenshot.premiumstatus.reward;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Consumer;

public final class AdDestroyer implements Consumer {
    public static final AdDestroyer INSTANCE = new AdDestroyer();

    @Override
    public final void accept(Object p) {
        ((Ad) p).onDestroy();
    }
}
