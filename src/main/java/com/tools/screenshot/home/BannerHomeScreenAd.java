/*
 * Home-screen ad variant whose createAd builds an AdMob banner.
 */
package com.tools.screenshot.home;

import android.content.Context;

import com.zaltaza.billboard.admob.AdmobBannerAd;
import app.ad.AdController;
import app.ad.admob.AdmobContext;
import remoteconfig.RemoteConfigClient;

public class BannerHomeScreenAd extends AbstractHomeScreenAd {

    public BannerHomeScreenAd(RemoteConfigClient adRequest) {
        super(adRequest);
    }

    @Override
    public AdController createAd(Context context) {
        // A new banner and AdMob context are built on every call; nothing is cached.
        return new AdmobBannerAd(context, "YOUR_HOME_SCREEN_BANNER_AD_UNIT_ID", new AdmobContext(context));
    }
}
