/*
 * Function that gives a PremiumSku's title with everything from the first occurrence of the
 * searched character onward cut off and the rest trimmed.
 */
package com.tools.screenshot.premiumstatus.reward;

import android.util.Log;

import java.util.function.Function;

public final class SkuTitleFunction implements Function {
    public static final SkuTitleFunction INSTANCE = new SkuTitleFunction();

    @Override
    public final Object apply(Object p) {
        String title = ((PremiumSku) p).getTitle();
        // Cut the app name in parentheses from the title
        int indexOf = title.indexOf(40);
        // A title without that character is returned unchanged. On failure the error is logged and
        // the uncut title is returned. A null title throws earlier, because indexOf runs outside
        // the try.
        if (indexOf != -1) {
            try {
                title = title.substring(0, indexOf).trim();
            } catch (Throwable th) {
                Log.e("GoogleBillingUtils", "Removing appName failed for sku=" + title, th);
            }
        }
        return title;
    }
}
