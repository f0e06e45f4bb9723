package com.zaltaza.library.android.commons.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.premiumstatus.PremiumScreens;

import app.update.state.IdleUpdateState;

import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app update check the home screen runs when it is created and on every resume. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

    @After
    public void tearDown() {
        // The storage singleton keeps the first context it is given; the next test's app needs its own.
        PreferenceStorage.instance = null;
    }

    @Test
    public void withNoUpdateTheAppStaysIdle() {
        MainActivity main = PremiumScreens.launchMain();
        CapturedMediaFragment grid = AppHost.grid(main);
        AppHost.idleUntil(() -> true);

        assertNull(main.appUpdater.installStates.getValue());
        assertNull(main.appUpdater.updateEvents.getValue());
        assertFalse(showsSnackbar(grid.binding.rootView));

        // An update flow the user cancels (request 301) also leads back to idle.
        main.onActivityResult(301, Activity.RESULT_CANCELED, null);
        AppHost.idleUntil(() -> true);

        assertTrue(main.appUpdater.updateEvents.getValue() instanceof IdleUpdateState);
        assertFalse(showsSnackbar(grid.binding.rootView));
    }

    private static boolean showsSnackbar(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getClass().getName().contains("Snackbar")) {
                return true;
            }
        }
        return false;
    }
}
