/*
 * Launches the main screen with a reward expiry stored ten minutes ahead, opens the premium status
 * dialog from the home grid's bottom bar, and checks that the dialog and the grid's chip show the
 * same countdown. It then rewrites the stored expiry into the past while the screen stays open and
 * waits for the app to drop premium. Both phases poll with AppHost.idleUntil, because the dialog,
 * chip and purchase state update asynchronously.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.premiumstatus.PremiumScreens;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import e.a.e.a.b.preference.PreferenceStorage;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reward of the free trial: premium status until the stored expiry, checked every second. */
@RunWith(RobolectricTestRunner.class)
public class ExpiryPremiumPresenterTest {

    @After
    public void tearDown() {
        // The storage singleton keeps the first context it is given; the next test's app needs its own.
        PreferenceStorage.instance = null;
    }

    @Test
    public void rewardExpiryInTheFutureShowsTheRemainingTimeAndOneInThePastEndsIt() {
        // The singleton is created with the test application, so this test's writes and the app's
        // reads go through one instance.
        PreferenceStorage prefs = PreferenceStorage.getInstance(RuntimeEnvironment.getApplication());
        // Ten minutes ahead leaves at most 9:59 when the chip is read, which fits the pattern
        // asserted below.
        storeExpiry(prefs, Duration.ofMinutes(10));
        MainActivity main = PremiumScreens.launchMain();
        CapturedMediaFragment grid = AppHost.grid(main);
        grid.binding.bottomAppBar.getMenu().performIdentifierAction(R.id.upgrade_to_premium, 0);
        // The dialog is added to the grid's child fragment manager under the "premium_status" tag.
        AppHost.idleUntil(() -> grid.getChildFragmentManager().findFragmentByTag("premium_status") != null);
        PremiumStatusFragment dialog = (PremiumStatusFragment) grid.getChildFragmentManager().findFragmentByTag("premium_status");
        // Waits for both views to be filled: the dialog line and the chip are set asynchronously.
        AppHost.idleUntil(() -> dialog.binding.text.isShown() && grid.binding.premiumStatusChip.getText().length() > 0);
        String remaining = grid.binding.premiumStatusChip.getText().toString();

        assertEquals(PremiumStatus.PREMIUM, main.adViewModel.currentPurchase);
        assertEquals(main.getString(R.string.you_are_premium_user), dialog.binding.text2.getText().toString());
        // The dialog line must embed exactly the chip's text, so both are fed the same formatted
        // remaining time.
        assertEquals(main.getString(R.string.premium_status_expiring_in, remaining), dialog.binding.text.getText().toString());
        // One minute digit, a colon and seconds 00 to 59; the remaining text is the failure
        // message.
        assertTrue(remaining, remaining.matches("[0-9]:[0-5][0-9]"));

        // Overwrites the same key while the dialog is open; nothing is relaunched.
        storeExpiry(prefs, Duration.ofMinutes(-1));
        // The countdown line hiding marks the switch away from premium.
        AppHost.idleUntil(() -> !dialog.binding.text.isShown());

        assertFalse(main.adViewModel.currentPurchase.isPremium());
        assertEquals(main.getString(R.string.remove_ads_permanently), dialog.binding.text2.getText().toString());
        assertTrue(dialog.binding.button2.isShown());
    }

    /** Stores the reward's expiry the way the rewarded ad's callback does, relative to now. */
    private static void storeExpiry(PreferenceStorage prefs, Duration fromNow) {
        // Absolute epoch milliseconds; a negative duration gives a time already past.
        prefs.putLong("pref_key_reward_expire_date_time", System.currentTimeMillis() + fromNow.toMillis());
    }
}
