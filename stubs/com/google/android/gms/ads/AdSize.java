// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not served here).
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AdSize {

    private static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner as wide as given (in dp): 15 % of the screen height at most (90 dp at
     * most), 50 dp at least; INVALID when the screen cannot be measured.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = appContext.getResources();
        DisplayMetrics metrics = resources != null ? resources.getDisplayMetrics() : null;
        if (metrics == null || width <= 0) {
            return INVALID;
        }
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
        int height;
        if (width > 655) {
            height = Math.round(width / 728.0F * 90.0F);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = Math.round(width / 468.0F * 60.0F);
        } else if (width > 432) {
            height = 68;
        } else {
            height = Math.round(width / 320.0F * 50.0F);
        }
        return new AdSize(width, Math.max(Math.min(height, maxHeight), 50));
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
