/*
 * Clicks the sticky-notification switch on the settings screen twice. The first click must post an
 * ongoing notification on id 104 whose first action targets CaptureService and whose second
 * carries ACTION_STOP, and the second click must remove it. SettingsScreen.reset runs before and
 * after to clear the static preference storage and the night mode.
 */
package com.tools.screenshot.service.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sticky "start service" notification switched on the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ToggleServiceStickyNotificationPreferenceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void setUp() {
        SettingsScreen.reset();
    }

    @After
    public void tearDown() {
        SettingsScreen.reset();
    }

    @Test
    public void notificationFollowsTheSetting() {
        // A null action opens settings as the drawer does, on the root screen.
        SettingsActivity settings = SettingsScreen.open(null);

        SettingsScreen.click(settings, "pref_toggle_service_sticky_notification");

        Notification sticky = shadowOf(notifications).getNotification(104);
        // FLAG_ONGOING_EVENT set means the notification cannot be swiped away.
        assertTrue((sticky.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(app.getString(R.string.start_service), sticky.actions[0].title.toString());
        // Start is an intent aimed at the CaptureService component, while stop is told apart only
        // by its ACTION_STOP action, checked next.
        assertEquals(CaptureService.class.getName(), shadowOf(sticky.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(app.getString(R.string.stop_service), sticky.actions[1].title.toString());
        assertEquals("ACTION_STOP", shadowOf(sticky.actions[1].actionIntent).getSavedIntent().getAction());

        // Clicking the same key again turns the setting back off.
        SettingsScreen.click(settings, "pref_toggle_service_sticky_notification");

        assertNull(shadowOf(notifications).getNotification(104));
    }
}
