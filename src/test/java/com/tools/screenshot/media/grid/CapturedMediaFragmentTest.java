/*
 * Drives the home grid through real touch events and the contextual action menu to check deleting,
 * sharing and the merge item against the fake media store. A further test checks that captures
 * added while the screen was stopped appear once it starts again. Two tests cover the
 * draw-over-apps banner: granting hides it and starts the service, and dismissing hides it. Each
 * test gets a new store in setUp, adds images through image, launches the main activity and
 * selects items through select. select long-presses the first item and taps the others, which
 * opens the action bar whose menu actionMenu finds. Index 0 of the grid adapter holds an entry
 * that is not a capture, so capture counts are one higher than the number of images.
 */
package com.tools.screenshot.media.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.RuntimeEnvironment;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.main.MainActivity;

import app.media.grid.actions.MediaItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Long-press selection on the home grid and its actions, and the draw-over-apps banner. */
@RunWith(RobolectricTestRunner.class)
public class CapturedMediaFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private FakeMediaStore store;

    @Before
    public void setUp() {
        // A new store for each test, so entries from one test never show in another.
        store = FakeMediaStore.install();
    }

    @Test
    public void selectingTwoCapturesAndDeletingThemLeavesThemGoneFromMediaStore() {
        Uri first = image("SCAR_1.jpg");
        Uri second = image("SCAR_2.jpg");
        Uri kept = image("SCAR_3.jpg");
        MainActivity main = AppHost.launch();
        CapturedMediaFragment grid = AppHost.grid(main);

        select(grid, first, second);
        actionMenu(main).performIdentifierAction(R.id.delete, 0);
        // Deleting asks for confirmation first; the positive button confirms it.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One capture left plus the entry at index 0 gives 2.
        AppHost.idleUntil(() -> grid.selectionAdapter.getItemCount() == 2);

        // exists queries the resolver, so these checks read the store and not the grid.
        assertFalse(exists(first));
        assertFalse(exists(second));
        assertTrue(exists(kept));
        assertEquals(kept, ((MediaItem) grid.selectionAdapter.getItem(1)).getUri());
    }

    @Test
    public void aCaptureTakenWhileAwayShowsWhenTheMainScreenComesBack() {
        Uri earlier = image("SCAR_1.jpg");
        MainActivity main = AppHost.launch();
        CapturedMediaFragment grid = AppHost.grid(main);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();

        // The capture is added between stop and start, when the screen is not visible, to check
        // that it is picked up when the screen starts again.
        instrumentation.callActivityOnStop(main);
        Uri taken = image("SCAR_2.jpg");
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        // Two captures plus the entry at index 0 gives 3.
        AppHost.idleUntil(() -> grid.selectionAdapter.getItemCount() == 3);

        // Compared as sets, because the order of the two captures is not checked.
        assertEquals(new HashSet<>(Arrays.asList(earlier, taken)), new HashSet<>(Arrays.asList(
                ((MediaItem) grid.selectionAdapter.getItem(1)).getUri(), ((MediaItem) grid.selectionAdapter.getItem(2)).getUri())));
    }

    @Test
    public void shareSendsBothSelectedCaptures() throws Exception {
        Uri first = image("SCAR_1.jpg");
        Uri second = image("SCAR_2.jpg");
        // A receiver for ACTION_SEND_MULTIPLE with any type is registered, so the share intent has
        // an activity to resolve to.
        ComponentName receiver = new ComponentName("other.app", "other.app.Receive");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(receiver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(receiver, filter);
        MainActivity main = AppHost.launch();

        select(AppHost.grid(main), first, second);
        actionMenu(main).performIdentifierAction(R.id.share, 0);
        idle();

        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        ArrayList<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The streams are listed in the order of selection.
        assertEquals(Arrays.asList(first, second), streams);
    }

    @Test
    public void mergeIsOfferedOnlyForTwoOrMoreImages() {
        Uri first = image("SCAR_1.jpg");
        Uri second = image("SCAR_2.jpg");
        // A video entry in the selection has to hide merge even with two images selected.
        Uri video = store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_3.mp4", "/m/SCAR_3.mp4", 0);
        MainActivity main = AppHost.launch();
        CapturedMediaFragment grid = AppHost.grid(main);

        select(grid, first);
        // One image hides merge, two images show it, and adding a video hides it again.
        assertFalse(actionMenu(main).findItem(R.id.merge_images).isVisible());
        select(grid, second);
        assertTrue(actionMenu(main).findItem(R.id.merge_images).isVisible());
        select(grid, video);
        assertFalse(actionMenu(main).findItem(R.id.merge_images).isVisible());
    }

    @Test
    public void overlayBannerAsksForThePermissionAndStartsTheServiceOnceGranted() {
        MainActivity main = AppHost.launch();
        CapturedMediaFragment grid = AppHost.grid(main);
        // The banner is shown at launch, before the permission is granted.
        assertTrue(grid.binding.bannerOverlayPerm.rootView.isShown());

        grid.binding.bannerOverlayPerm.bannerActionGrantPerm.performClick();
        idle();
        // The grant button opens the system's overlay permission screen for a result.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        // The permission is set before the result arrives, so the check made on return sees it
        // granted.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        idle();

        assertFalse(grid.binding.bannerOverlayPerm.rootView.isShown());
        boolean started = false;
        Intent service;
        // Drains every queued service start, so the check passes wherever the granted action sits
        // in the queue.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            started |= "ACTION_OVERLAY_PERMISSION_GRANTED".equals(service.getAction());
        }
        assertTrue(started);
    }

    @Test
    public void dismissingTheOverlayBannerHidesIt() {
        MainActivity main = AppHost.launch();
        CapturedMediaFragment grid = AppHost.grid(main);

        grid.binding.bannerOverlayPerm.bannerActionDismiss.performClick();
        idle();

        assertFalse(grid.binding.bannerOverlayPerm.rootView.isShown());
    }

    private Uri image(String name) {
        // Adds an image entry named name at path "/p/" + name.
        return store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "/p/" + name, 0);
    }

    private boolean exists(Uri uri) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            // A deleted entry returns an empty cursor, so a count of zero means gone;
            // try-with-resources closes the cursor.
            return cursor.getCount() > 0;
        }
    }

    /** Long-presses the first capture and taps the others, as a user starts and extends a selection. */
    private static void select(CapturedMediaFragment grid, Uri... uris) {
        RecyclerView list = grid.binding.mediaList;
        for (Uri uri : uris) {
            View item = null;
            // Scans for the adapter position whose MediaItem has this URI; if no bound item
            // matches, item stays null and the getX call below throws.
            for (int i = 0; i < grid.selectionAdapter.getItemCount(); i++) {
                Object entry = grid.selectionAdapter.getItem(i);
                if (entry instanceof MediaItem && uri.equals(((MediaItem) entry).getUri())) {
                    item = list.findViewHolderForAdapterPosition(i).itemView;
                }
            }
            // The press lands in the centre of the item.
            float x = item.getX() + item.getWidth() / 2f;
            float y = item.getY() + item.getHeight() / 2f;
            long down = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            // With no selection yet, the clock is run past the long-press timeout so the press
            // starts a selection; once a selection exists, a plain tap adds to it.
            if (!grid.selectionAdapter.tracker.hasSelection()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            // Waiting past the double-tap timeout keeps the next press from pairing with this one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        }
    }

    /** The menu of the contextual action bar that the selection opened. */
    private static Menu actionMenu(Activity activity) {
        // The bar is looked up by the appcompat id of the action mode bar; asserting that it is
        // shown confirms a selection is active.
        View bar = activity.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_mode_bar);
        assertTrue(bar.isShown());
        // The menu lives in the bar's ActionMenuView child; with no such child the method fails
        // the test.
        for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
            if (((ViewGroup) bar).getChildAt(i) instanceof ActionMenuView) {
                return ((ActionMenuView) ((ViewGroup) bar).getChildAt(i)).getMenu();
            }
        }
        throw new AssertionError("no action menu");
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
