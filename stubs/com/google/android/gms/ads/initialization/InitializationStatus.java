// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads is not served here):
// there are no adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
