/*
 * Installs FakePlayStore as either not owning or owning premium, launches the main screen and
 * reads the ad fields. These are the home grid's ad observer banner and the rewarded ad of the
 * object held in main.binding. A free user gets a banner object and a requested rewarded ad. An
 * owner gets neither, and both cases leave the banner container empty.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.premiumstatus.FakePlayStore;
import com.tools.screenshot.premiumstatus.PremiumScreens;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import app.premium.PremiumStatus;

import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's ads follow the premium status the store reports. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenAdTest {

    @After
    public void tearDown() {
        // The storage singleton keeps the first context it is given; the next test's app needs its own.
        PreferenceStorage.instance = null;
    }

    @Test
    public void unpaidUserGetsTheBannerAndTheRewardedAdRequested() {
        FakePlayStore.install(false);
        MainActivity main = PremiumScreens.launchMain();
        AbstractHomeScreenAd homeAd = (AbstractHomeScreenAd) AppHost.grid(main).adScreenObserver;
        // The banner object appears only once the observer has reacted to the free status.
        AppHost.idleUntil(() -> homeAd.bannerAd != null);

        assertEquals(PremiumStatus.FREE, main.adViewModel.currentPurchase);
        // A rewarded ad object exists even though none ever loads.
        assertNotNull(((PremiumStatusRewardedAdPresenter) main.binding).ad);
        // no ad ever loads here, so the banner container stays empty
        assertEquals(0, AppHost.grid(main).binding.bannerAdContainer.getChildCount());
    }

    @Test
    public void ownedPremiumShowsNoAds() {
        FakePlayStore.install(true);
        MainActivity main = PremiumScreens.launchMain();
        CapturedMediaFragment grid = AppHost.grid(main);
        // The store reply arrives asynchronously, so the purchase state is awaited before any
        // assertion.
        AppHost.idleUntil(() -> main.adViewModel.currentPurchase == PremiumStatus.PREMIUM);
        // The SKU list is also awaited, so the null checks run after the store query has finished,
        // not before the ads could have been created.
        AppHost.idleUntil(() -> !main.adViewModel.skus.isEmpty());

        assertNull(((AbstractHomeScreenAd) grid.adScreenObserver).bannerAd);
        assertNull(((PremiumStatusRewardedAdPresenter) main.binding).ad);
        assertEquals(0, grid.binding.bannerAdContainer.getChildCount());
    }
}
