package com.tools.screenshot.premiumstatus;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.main.MainActivity;

/** The main screen as the premium jobs start from it. */
public final class PremiumScreens {

    private PremiumScreens() {
    }

    /** The main screen, started from the launcher, once billing or the reward has given a status. */
    public static MainActivity launchMain() {
        FakeMediaStore.install();
        MainActivity main = AppHost.launch();
        AppHost.idleUntil(() -> main.adViewModel.currentPurchase != null);
        return main;
    }
}
