/*
 * Checks that merging a 200 by 100 red image with a 120 by 150 green one gives 200 by 250 stacked
 * vertically and 320 by 150 side by side. The test starts the merge screen from the editor with
 * the edited image listed. It adds the second image by answering the image picker's started
 * activity with its URI. Then it merges and saves in each direction. mergeAndSave picks a
 * direction from the popup, confirms the dialog, waits for the share screen and one new store
 * entry, and reads that entry back.
 */
package com.tools.screenshot.media.editor.image.merge;

import static com.tools.screenshot.media.editor.image.EditorScreens.await;
import static com.tools.screenshot.media.editor.image.EditorScreens.current;
import static com.tools.screenshot.media.editor.image.EditorScreens.idle;
import static com.tools.screenshot.media.editor.image.EditorScreens.openEditor;
import static com.tools.screenshot.media.editor.image.EditorScreens.pickTool;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs without the raster canvas shadows; only the merged images' sizes are checked.
 */
@RunWith(RobolectricTestRunner.class)
public class MergeImagesFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void mergingTwoImagesSumsHeightsVerticallyAndWidthsHorizontally() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        Uri first = store.addImage(image(200, 100, Color.RED));
        Uri second = store.addImage(image(120, 150, Color.GREEN));
        EditImageActivity activity = openEditor(first).get();

        // Position 1 opens the merge screen, which lists the edited image alone at first.
        pickTool((EditImageFragment) current(activity), 1);  // merge, starting with the edited image
        await(() -> current(activity) instanceof MergeImagesFragment && merge(activity).adapter.getItemCount() == 1);
        merge(activity).binding.toolbar.getMenu().performIdentifierAction(R.id.pick_images, 0);
        // The picker started for a result is taken from the shadow activity and answered with
        // RESULT_OK and the second image's URI.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(second));
        await(() -> merge(activity).adapter.getItemCount() == 2);

        Bitmap vertical = mergeAndSave(activity, store, R.id.merge_vertically);
        // Vertically the width is the wider image's 200 and the height is 100 + 150 = 250.
        assertEquals(200, vertical.getWidth());
        assertEquals(250, vertical.getHeight());

        // Back from the share screen returns to the merge screen with both images still listed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> current(activity) instanceof MergeImagesFragment && merge(activity).adapter.getItemCount() == 2);
        Bitmap horizontal = mergeAndSave(activity, store, R.id.merge_horizontally);
        // Side by side the width is 200 + 120 = 320 and the height is the taller image's 150.
        assertEquals(320, horizontal.getWidth());
        assertEquals(150, horizontal.getHeight());
    }

    private static Bitmap mergeAndSave(EditImageActivity activity, FakeMediaStore store, int orientation) {
        // The store's size before saving is also the index where the new entry is read from below.
        int before = store.uris().size();
        merge(activity).binding.fab.performClick();
        idle();
        // The save button shows a popup whose list holds the direction menu items; the one whose
        // id matches is clicked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = list(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == orientation) {
                items.performItemClick(null, i, orientation);
            }
        }
        // Saving asks for confirmation in an alert dialog, which is accepted with its positive
        // button once it shows.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the share screen and exactly one new entry in the store.
        await(() -> current(activity) instanceof ShareMediaFragment && store.uris().size() == before + 1);
        return store.read(store.uris().get(before));
    }

    private static MergeImagesFragment merge(EditImageActivity activity) {
        return (MergeImagesFragment) current(activity);
    }

    /**
     * Depth-first search for the first ListView at or under the view; returns null if there is
     * none.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A bitmap filled with one colour, at the given size.
     */
    private static Bitmap image(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
