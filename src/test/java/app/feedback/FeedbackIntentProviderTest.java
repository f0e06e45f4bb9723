/*
 * Checks that the feedback intent provider, built by its factory around the Robolectric
 * application, gives a SENDTO e-mail whose one recipient and composed subject come from the app's
 * strings and the device's build fields.
 */
package app.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feedback e-mail the navigation drawer starts. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackIntentProviderTest {

    /**
     * Clears static state that tests sharing the JVM would otherwise carry over, such as
     * preference storage and Glide.
     */
    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void feedbackMailGoesToTheAppsAddressWithTheAppsDetails() {
        Application app = RuntimeEnvironment.getApplication();
        // The factory's result is cast so that createIntent can be called on the provider.
        Intent email = ((FeedbackIntentProvider) new FeedbackIntentProviderFactory(() -> app).get()).createIntent();

        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The array compare fails if the intent carries any extra recipient.
        assertArrayEquals(new String[]{app.getString(R.string.app_doodle_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // If RELEASE were "11" and SDK_INT 30, the subject would end "Android 11 (API 30), " and
        // then the maker and model, separated by a space.
        assertEquals(app.getString(R.string.provide_feedback) + " - " + app.getString(R.string.app_name) + " - v1.0 (1), Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), "
                + Build.MANUFACTURER + " " + Build.MODEL, email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
