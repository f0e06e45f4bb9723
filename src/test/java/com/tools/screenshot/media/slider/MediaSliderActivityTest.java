/*
 * Exercises the media viewer two ways: from a tap on a capture in the home grid, and from another
 * app's VIEW intent that the manifest routes to it. The grid path pages between two stored
 * captures, deletes the shown one through its confirm dialog, and checks the content resolver and
 * the viewer's result intent. The external path checks that a foreign URI is shown alone, with no
 * delete action. The static open helper takes only the main activity and a URI and returns a
 * viewer already positioned on that URI.
 */
package com.tools.screenshot.media.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.tools.screenshot.AppHost;
import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.media.grid.actions.MediaItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The media viewer, opened from the home grid or by another app's VIEW intent. */
@RunWith(RobolectricTestRunner.class)
public class MediaSliderActivityTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private FakeMediaStore store;

    @Before
    public void setUp() {
        // Installed before each test, so each test adds its images to a newly installed store.
        store = FakeMediaStore.install();
    }

    @Test
    public void viewerPagesThroughCapturesAndItsDeleteRemovesTheShownOne() {
        Uri first = image("SCAR_1.jpg");
        Uri second = image("SCAR_2.jpg");
        MainActivity main = AppHost.launch();

        MediaSliderFragment viewer = open(main, first);
        assertEquals(2, viewer.adapter.getItemCount());
        assertEquals(first, viewer.getCurrentItem().get().getUri());
        // Switches to whichever page is not shown, so the step holds whether the opened capture
        // landed at page 0 or page 1.
        viewer.binding.pager.setCurrentItem(viewer.binding.pager.getCurrentItem() == 0 ? 1 : 0, false);
        AppHost.idleUntil(() -> second.equals(viewer.getCurrentItem().get().getUri()));
        assertFalse("no ad slot for a free user is requested", viewer.sliderAd.ad == null);

        viewer.binding.deleteAction.performClick();
        // Delete asks for confirmation first; the positive button of the latest dialog carries it
        // out.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count dropping from 2 to 1 marks the deletion as finished in the viewer.
        AppHost.idleUntil(() -> viewer.adapter.getItemCount() == 1);

        assertFalse(exists(second));
        assertTrue(exists(first));
        // After the shown page is removed, the remaining capture becomes the current item.
        assertEquals(first, viewer.getCurrentItem().get().getUri());
        // The viewer's activity reports the deletion to its caller through the deletedMedia extra
        // of its result intent.
        assertTrue(shadowOf(viewer.requireActivity()).getResultIntent().getBooleanExtra("deletedMedia", false));
    }

    @Test
    public void externalViewIntentOpensItsUri() {
        Uri other = Uri.parse("content://other.app/pictures/7");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(other, "image/png");
        // Resolves the VIEW intent through the package manager, which checks that the manifest
        // routes an image/png content URI to the viewer; get(0) takes the first match.
        assertEquals(MediaSliderActivity.class.getName(),
                app.getPackageManager().queryIntentActivities(view, 0).get(0).activityInfo.name);

        MediaSliderFragment viewer = fragment(Robolectric.buildActivity(MediaSliderActivity.class, view).setup().get());
        // The single external item loads asynchronously, so the test waits for the adapter to
        // fill.
        AppHost.idleUntil(() -> viewer.adapter.getItemCount() > 0);

        assertEquals(1, viewer.adapter.getItemCount());
        assertEquals(other, viewer.getCurrentItem().get().getUri());
        assertEquals("no delete for another app's media", View.GONE, viewer.binding.deleteAction.getVisibility());
    }

    private Uri image(String name) {
        // Adds an image row under the external images collection with a path built from the name,
        // such as /p/SCAR_1.jpg, and returns its content URI.
        return store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "/p/" + name, 0);
    }

    private boolean exists(Uri uri) {
        // try-with-resources closes the cursor; a deleted URI yields zero rows, so exists returns
        // false.
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    /** Taps the capture on the home grid and opens the viewer that the tap starts. */
    public static MediaSliderFragment open(MainActivity main, Uri uri) {
        // Walks every grid entry and clicks the one whose media URI matches; entries that are not
        // MediaItem are skipped by the instanceof check.
        CapturedMediaFragment grid = AppHost.grid(main);
        for (int i = 0; i < grid.selectionAdapter.getItemCount(); i++) {
            Object entry = grid.selectionAdapter.getItem(i);
            if (entry instanceof MediaItem && uri.equals(((MediaItem) entry).getUri())) {
                grid.binding.mediaList.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // The grid starts the viewer for a result; Robolectric does not launch it, so the test
        // builds the activity itself from the recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Also takes this launch off the plain started-activity queue, so later checks of that
        // queue do not see it again.
        shadowOf(main).getNextStartedActivity();
        MediaSliderFragment viewer = fragment(Robolectric.buildActivity(MediaSliderActivity.class, intent).setup().get());
        // Waits until the current item is present and equals the tapped URI, since the pager fills
        // and positions itself after setup.
        AppHost.idleUntil(() -> viewer.getCurrentItem().isPresent() && uri.equals(viewer.getCurrentItem().get().getUri()));
        return viewer;
    }

    private static MediaSliderFragment fragment(Activity activity) {
        // The viewer fragment sits in the activity's layout under media_slider_fragment;
        // assertNotNull fails the test at once if it is absent.
        MediaSliderFragment viewer = (MediaSliderFragment) ((MediaSliderActivity) activity).getSupportFragmentManager()
                .findFragmentById(com.tools.screenshot.R.id.media_slider_fragment);
        assertNotNull(viewer);
        return viewer;
    }
}
