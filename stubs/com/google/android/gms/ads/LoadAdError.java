// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served here): the error
// every stand-in load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load gets here: no ad can be served in this build. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ads in this build (Mobile Ads stand-in).",
                MobileAds.ERROR_DOMAIN);
    }
}
