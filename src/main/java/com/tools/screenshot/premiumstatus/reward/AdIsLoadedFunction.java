/*
 * Function that maps an Ad to its loaded flag, boxed into the raw Object result, through one
 * shared stateless instance.
 */
package com.tools.screenshot.premiumstatus.reward;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Function;

public final class AdIsLoadedFunction implements Function {
    public static final AdIsLoadedFunction INSTANCE = new AdIsLoadedFunction();

    @Override
    public final Object apply(Object p) {
        return ((Ad) p).isLoaded();
    }
}
