/*
 * Each test launches the main screen with an empty media store and opens the bottom drawer through
 * the grid presenter's click handler on the bottom app bar. It then taps one drawer item and reads
 * the intent the main activity started from Robolectric's shadow. Before tapping, select registers
 * an outside activity with filters for content picking and mailto sending, so those implicit
 * intents have a handler. For the edit items, pickResult hands a picked uri back as an activity
 * result and returns the viewer intent started in response. Each started intent is taken off the
 * shadow's queue once read, so a later wait cannot match the same one.
 */
package com.tools.screenshot.main.navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The drawer opened from the home grid's bottom bar: each item does its job. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationDrawerFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    private MainActivity main;

    @Before
    public void openDrawer() {
        FakeMediaStore.install();
        main = AppHost.launch();
        CapturedMediaFragment grid = AppHost.grid(main);
        grid.mediaGridPresenter.onClick(grid.binding.bottomAppBar);
        // The drawer is added to the navigation host's children asynchronously.
        AppHost.idleUntil(() -> drawer() != null);
    }

    @Test
    public void editImageOpensThePickedImageInTheViewer() throws Exception {
        Intent pick = select(R.id.nav_edit_image);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // Any content uri works here; the viewer intent must carry it unchanged.
        Intent viewer = pickResult(pick, Uri.parse("content://media/external/images/media/7"));
        assertEquals(MediaSliderActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("content://media/external/images/media/7", viewer.getDataString());
        // The image viewer keeps the wildcard image type.
        assertEquals("image/*", viewer.getType());
    }

    @Test
    public void editVideoOpensThePickedVideoInTheViewer() throws Exception {
        Intent pick = select(R.id.nav_edit_video);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Intent viewer = pickResult(pick, Uri.parse("content://media/external/video/media/8"));
        assertEquals(MediaSliderActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("content://media/external/video/media/8", viewer.getDataString());
        // Unlike the image case, the video viewer gets a concrete type.
        assertEquals("video/mp4", viewer.getType());
    }

    @Test
    public void settingsOpensAndAChangedLanguageRecreatesTheMainScreen() throws Exception {
        Intent settings = select(R.id.nav_settings);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        // The result carries the language-changed action. The main screen being destroyed is how
        // its recreation shows on this instance.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, new Intent("com.tools.screenshot.language.changed"));
        AppHost.idleUntil(() -> main.isDestroyed());
    }

    @Test
    public void feedbackStartsAnEmailToTheApp() throws Exception {
        Intent email = select(R.id.nav_feedback);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // "mailto:" with no address; the recipient goes in the extra.
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[]{main.getString(R.string.app_doodle_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Only the prefix is fixed: feedback label, app name and separators. The rest of the
        // subject is not checked.
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(main.getString(R.string.provide_feedback) + " - " + main.getString(R.string.app_name) + " - "));
    }

    private BottomNavigationDrawerFragment drawer() {
        // Filtering by type skips the other fragments in the navigation host, such as the grid.
        // orElse(null) lets the wait in openDrawer keep polling.
        return (BottomNavigationDrawerFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BottomNavigationDrawerFragment).findFirst().orElse(null);
    }

    /** Taps the drawer item (with another app to handle what it starts) and returns the started intent. */
    private Intent select(int itemId) throws Exception {
        ComponentName handler = new ComponentName("other.app", "other.app.Handler");
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addDataType("*/*");
        IntentFilter email = new IntentFilter(Intent.ACTION_SENDTO);
        email.addDataScheme("mailto");
        // Implicit activity starts add CATEGORY_DEFAULT, so a filter without it would not match.
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        email.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity must be registered before filters can be attached to it.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(handler, pick);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(handler, email);
        drawer().navigationBinding.navigationView.getMenu().performIdentifierAction(itemId, 0);
        // Waits for the intent the tapped item starts.
        AppHost.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Hands the picker's result back and returns the screen started for it. */
    private Intent pickResult(Intent pick, Uri picked) {
        ShadowActivity shadow = shadowOf(main);
        // The result holds only the picked uri as data, as a content picker returns it.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        AppHost.idleUntil(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }
}
