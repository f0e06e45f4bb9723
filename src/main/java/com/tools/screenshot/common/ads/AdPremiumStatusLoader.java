/*
 * Lifecycle observer that asks the premium container's presenter to show premium options on each
 * resume, and drops its host on destroy.
 */
package com.tools.screenshot.common.ads;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.ui.ads.PremiumAdHost;

public class AdPremiumStatusLoader implements ExtendedLifecycleObserver {

    public PremiumAdHost host;

    @Override
    public void onDestroy() {
        this.host = null;
    }

    @Override
    public void onResume() {
        // host must be set before the first resume.
        host.getPremiumContainer().presenter.showPremiumOptions();
    }
}
