/*
 * Checks that the screenshot flag starts unset, is set by the first bitmap it is handed, and is
 * kept in the shared preference storage. It also checks that joining the flag with the one-day
 * expiry period keeps the joined flag unset until that period has passed.
 */
package e.m.a.usage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.lib.android.common.base.gate.rule.ExpiryPeriod;
import app.lib.android.common.base.gate.rule.Flag;
import e.a.e.a.b.preference.PreferenceStorage;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The usage flags: kept in preferences, and combined with a one-day period from the first use. */
@RunWith(RobolectricTestRunner.class)
public class UserScreenshotFlagTest {

    @After
    public void tearDown() {
        // Each test runs with a fresh application, so the cached storage must not outlive the test
        // that made it.
        PreferenceStorage.instance = null;
    }

    @Test
    public void flagIsSetByTheFirstScreenshotAndTheDayPeriodHoldsItBack() {
        PreferenceStorage prefs = PreferenceStorage.getInstance(RuntimeEnvironment.getApplication());
        UserScreenshotFlag screenshot = (UserScreenshotFlag) new UserScreenshotFlagFactory(() -> prefs).get();
        ExpiryPeriod day = (ExpiryPeriod) new ExpiryProvider(() -> prefs).get();
        Flag screenshotAfterADay = screenshot.and(day);

        assertFalse(screenshot.isSet());
        screenshot.onBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

        // A second flag built on the same storage reads as set, so the first bitmap's mark was
        // stored and not just held in memory.
        assertTrue(new UserScreenshotFlag(prefs).isSet());
        assertFalse(screenshotAfterADay.isSet());
        // A one-day period that began two days back has run out, so the joined flag is now set.
        assertTrue(screenshot.and(new ExpiryPeriod(day.start.minusDays(2), 1, TimeUnit.DAYS)).isSet());
    }
}
