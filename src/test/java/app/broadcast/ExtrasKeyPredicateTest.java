/*
 * Checks that ExtrasKeyPredicate, built with a one-key list, matches an intent only when that
 * extra key is present.
 */
package app.broadcast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The media viewer tells its result intents apart by this predicate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtrasKeyPredicateTest {

    private final ExtrasKeyPredicate predicate =
            new ExtrasKeyPredicate(Collections.singletonList("mediaSliderResult"));

    @Test
    public void matchesOnlyIntentsCarryingTheKey() {
        // An intent with the key matches; one carrying only another key, or no extras at all, does
        // not.
        assertTrue(predicate.test(new Intent().putExtra("mediaSliderResult", true)));
        assertFalse(predicate.test(new Intent().putExtra("mediaUri", "content://x")));
        assertFalse(predicate.test(new Intent()));
    }
}
