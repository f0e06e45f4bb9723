/*
 * Fills FakeMediaStore with rows, then launches through AppHost.launch, which follows the launcher
 * activity to the main screen. The first test checks the notification channels, the bound capture
 * service and the grid's adapter grouped by day. The second test checks that only a capture in the
 * old folder is renamed. A new provider is installed before each test, so each test starts from an
 * empty in-memory table. The rule clears static state around each test.
 */
package com.tools.screenshot.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.media.grid.actions.MediaItem;
import app.media.grid.actions.HeaderMediaItem;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: launcher, migration of old captures, main screen with the home grid. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private FakeMediaStore mediaStore;

    @Before
    public void setUp() {
        // Must run before launch, since the app queries the media store while starting.
        mediaStore = FakeMediaStore.install();
    }

    @Test
    public void startsFromTheLauncherAndShowsTheCapturesGroupedByDay() {
        // Two captures from today, one from two days ago, and a today image without the SCAR_
        // prefix.
        Uri image = mediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_1.jpg", "/p/SCAR_Screenshot_1.jpg", 0);
        Uri video = mediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_Recording_1.mp4", "/m/SCAR_Recording_1.mp4", 0);
        Uri older = mediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_0.jpg", "/p/SCAR_Screenshot_0.jpg", 2);
        mediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "IMG_3.jpg", "/p/IMG_3.jpg", 0);

        MainActivity main = AppHost.launch();

        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("captureServiceNotificationChannelId"));
        assertNotNull(notifications.getNotificationChannel("mediaNotificationChannelId"));
        assertTrue(main.getCaptureService().isPresent());
        CapturedMediaFragment grid = AppHost.grid(main);
        // 5 = "Today" header + 2 items + "2 days ago" header + 1 item, so IMG_3.jpg is not listed.
        assertEquals(5, grid.selectionAdapter.getItemCount());
        assertEquals("Today", ((HeaderMediaItem) grid.selectionAdapter.getItem(0)).name);
        MediaItem first = grid.selectionAdapter.getItem(1);
        MediaItem second = grid.selectionAdapter.getItem(2);
        // Compared as sets because the order within one day is not asserted.
        assertEquals(new HashSet<>(Arrays.asList(image, video)), new HashSet<>(Arrays.asList(first.getUri(), second.getUri())));
        assertEquals("2 days ago", ((HeaderMediaItem) grid.selectionAdapter.getItem(3)).name);
        assertEquals(older, ((MediaItem) grid.selectionAdapter.getItem(4)).getUri());
        // The header is also rendered on screen, not only present in the adapter.
        assertTrue(AppHost.visibleTexts(main.getWindow().getDecorView()).contains("Today"));
    }

    @Test
    public void migrationRenamesAnOldNamedCapture() {
        // The old capture folder under the public Pictures directory.
        String folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenshotCapture").getPath();
        Uri old = mediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Screenshot_1.png", folder + "/Screenshot_1.png", 0);
        Uri elsewhere = mediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "IMG_2.png", "/elsewhere/IMG_2.png", 0);

        MainActivity main = AppHost.launch();

        // The capture in the old folder gains the SCAR_ prefix, while a same-day image elsewhere
        // keeps its name.
        assertEquals("SCAR_Screenshot_1.png", displayName(old));
        assertEquals("IMG_2.png", displayName(elsewhere));
        // Position 1, just after the first header, is the renamed capture.
        assertEquals(old, ((MediaItem) AppHost.grid(main).selectionAdapter.getItem(1)).getUri());
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
