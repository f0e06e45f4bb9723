package com.tools.screenshot.premiumstatus.reward;

import app.premium.PremiumStatus;

import java.util.List;

/**
 * Static entry points taking a PremiumStatusView for the loading, hidden, skus, purchase and empty
 * states. They are the view's default reactions, which do nothing; a screen that shows one of
 * these states overrides the view method instead of calling its entry point here.
 */
public final class PremiumStatusActions {

    public static void onLoading(PremiumStatusView target) {

    }

    public static void onHidden(PremiumStatusView target) {

    }

    public static void showSkus(PremiumStatusView target, List skus) {

    }

    public static void showPurchase(PremiumStatusView target, PremiumStatus status) {

    }

    public static void showEmpty(PremiumStatusView target) {

    }
}
