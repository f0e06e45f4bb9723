package com.tools.screenshot.main.navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The drawer opened from the home grid's bottom bar: each item does its job. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationDrawerFragmentTest {

    private MainActivity main;

    @Before
    public void openDrawer() {
        FakeMediaStore.install();
        main = AppHost.launch();
        CapturedMediaFragment grid = AppHost.grid(main);
        grid.mediaGridPresenter.onClick(grid.binding.bottomAppBar);
        AppHost.idleUntil(() -> drawer() != null);
    }

    @Test
    public void editImageOpensThePickedImageInTheViewer() {
        Intent pick = select(R.id.nav_edit_image);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Intent viewer = pickResult(pick, Uri.parse("content://media/external/images/media/7"));
        assertEquals(MediaSliderActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("content://media/external/images/media/7", viewer.getDataString());
        assertEquals("image/*", viewer.getType());
    }

    @Test
    public void editVideoOpensThePickedVideoInTheViewer() {
        Intent pick = select(R.id.nav_edit_video);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Intent viewer = pickResult(pick, Uri.parse("content://media/external/video/media/8"));
        assertEquals(MediaSliderActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("content://media/external/video/media/8", viewer.getDataString());
        assertEquals("video/mp4", viewer.getType());
    }

    @Test
    public void settingsOpensAndAChangedLanguageRecreatesTheMainScreen() {
        Intent settings = select(R.id.nav_settings);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, new Intent("com.tools.screenshot.language.changed"));
        AppHost.idleUntil(() -> main.isDestroyed());
    }

    @Test
    public void feedbackStartsAnEmailToTheApp() {
        Intent email = select(R.id.nav_feedback);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[]{main.getString(R.string.app_doodle_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(main.getString(R.string.provide_feedback) + " - " + main.getString(R.string.app_name) + " - "));
    }

    private BottomNavigationDrawerFragment drawer() {
        return (BottomNavigationDrawerFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BottomNavigationDrawerFragment).findFirst().orElse(null);
    }

    /** Taps the drawer item (with some app to handle what it starts) and returns the started intent. */
    private Intent select(int itemId) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "other.app";
        handler.activityInfo.name = "other.app.Handler";
        for (Intent intent : new Intent[]{new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))}) {
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(intent, handler);
        }
        drawer().navigationBinding.navigationView.getMenu().performIdentifierAction(itemId, 0);
        AppHost.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Hands the picker's result back and returns the screen started for it. */
    private Intent pickResult(Intent pick, Uri picked) {
        ShadowActivity shadow = shadowOf(main);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        AppHost.idleUntil(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }
}
