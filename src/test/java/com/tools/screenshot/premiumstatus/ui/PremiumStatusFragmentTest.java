/*
 * Starts the main screen for a user who does not own the remove-ads product, opens the premium
 * dialog from the bottom bar menu of the home grid, and checks the offer it shows. The dialog is
 * found under the "premium_status" tag in the grid's child fragment manager, and the test waits
 * for its price text before reading any of its views.
 */
package com.tools.screenshot.premiumstatus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.premiumstatus.FakePlayStore;
import com.tools.screenshot.premiumstatus.PremiumScreens;

import app.premium.PremiumStatus;

import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The premium dialog opened from the home screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class PremiumStatusFragmentTest {

    @After
    public void tearDown() {
        // The storage singleton keeps the first context it is given; the next test's app needs its own.
        PreferenceStorage.instance = null;
    }

    @Test
    public void dialogShowsTheOfferedProductToAnUnpaidUser() {
        FakePlayStore.install(false);
        MainActivity main = PremiumScreens.launchMain();
        CapturedMediaFragment grid = AppHost.grid(main);
        // The price comes from the product list, so the menu is used only once the view model has
        // its SKUs.
        AppHost.idleUntil(() -> !main.adViewModel.skus.isEmpty());

        grid.binding.bottomAppBar.getMenu().performIdentifierAction(R.id.upgrade_to_premium, 0);
        AppHost.idleUntil(() -> grid.getChildFragmentManager().findFragmentByTag("premium_status") != null);
        PremiumStatusFragment dialog = (PremiumStatusFragment) grid.getChildFragmentManager().findFragmentByTag("premium_status");
        // The binding is checked for null first because the dialog's views are created after it is
        // attached.
        AppHost.idleUntil(() -> dialog.binding != null && dialog.binding.text2.getText().length() > 0);

        assertEquals(PremiumStatus.FREE, main.adViewModel.currentPurchase);
        // The expected text is the micro amount 4990000 shown as 4.99 with the currency code, not
        // the JSON's "$4.99" price field.
        assertEquals("4.99 USD", dialog.binding.text2.getText().toString());
        assertEquals(main.getString(R.string.remove_ads_permanently), dialog.binding.text.getText().toString());
        assertEquals("Remove ads", dialog.binding.button2.getText().toString());
        // The other button stays hidden for an unpaid user.
        assertFalse(dialog.binding.button.isShown());
    }
}
