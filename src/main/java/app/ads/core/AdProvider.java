package app.ads.core;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;

/**
 * Builds the ads of one ad unit; setters return the builder itself for chaining.
 */
public abstract class AdProvider<BUILDER extends AdProvider<BUILDER>> {

    public String adUnitId;

    @SuppressWarnings("unchecked")
    public BUILDER setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return (BUILDER) this;
    }

    public abstract Ad createAd(Context context);
}
