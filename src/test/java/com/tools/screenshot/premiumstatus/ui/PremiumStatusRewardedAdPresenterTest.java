package com.tools.screenshot.premiumstatus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.premiumstatus.FakePlayStore;
import com.tools.screenshot.premiumstatus.PremiumScreens;

import app.capture.RewardedAdClickListener;
import app.premium.PremiumStatus;
import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The free trial: a rewarded ad that is watched to the end grants premium status for a while. */
@RunWith(RobolectricTestRunner.class)
public class PremiumStatusRewardedAdPresenterTest {

    @After
    public void tearDown() {
        // The storage singleton keeps the first context it is given; the next test's app needs its own.
        PreferenceStorage.instance = null;
    }

    @Test
    public void withNoAdLoadedTheTrialGrantsNothing() {
        FakePlayStore.install(false);
        MainActivity main = PremiumScreens.launchMain();
        PremiumStatusRewardedAdPresenter rewarded = (PremiumStatusRewardedAdPresenter) main.binding;
        AppHost.idleUntil(() -> rewarded.ad != null);

        // The user picks "view ad", as in the free trial dialog.
        new RewardedAdClickListener(main, main).onClick(null, DialogInterface.BUTTON_POSITIVE);
        AppHost.idleUntil(() -> true);

        assertFalse(rewarded.ad.isLoaded());
        assertFalse(PreferenceStorage.getInstance(main).contains("pref_key_reward_expire_date_time"));
        assertEquals(PremiumStatus.FREE, main.adViewModel.currentPurchase);
        // Without a loaded ad the trial is not even offered.
        main.hideBanner();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
