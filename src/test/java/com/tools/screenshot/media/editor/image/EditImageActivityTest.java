/*
 * Checks that drawing on a capture in the image editor and saving it adds a second, published
 * image that is dark along the stroke, while the capture stays white. The test opens the editor
 * through the shared screen helpers and picks the draw tool. It then drags across the drawing
 * layer with synthetic touches, saves from the toolbar and reads both images back from the fake
 * media store. The raster canvas shadows are what put the stroke into real pixels that can be
 * measured.
 */
package com.tools.screenshot.media.editor.image;

import static com.tools.screenshot.media.editor.image.EditorScreens.await;
import static com.tools.screenshot.media.editor.image.EditorScreens.current;
import static com.tools.screenshot.media.editor.image.EditorScreens.idle;
import static com.tools.screenshot.media.editor.image.EditorScreens.openEditor;
import static com.tools.screenshot.media.editor.image.EditorScreens.pickTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.share.ShareMediaFragment;

import ja.burhanrashid52.photoeditor.DrawingView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RasterCanvas.class, RasterCanvas.Recording.class, RasterCanvas.Drawable.class})
public class EditImageActivityTest {

    // Declared as a public field so that JUnit applies the rule around the test.
    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void captureDrawnOnAndSavedGivesNewImageThatDiffersWhereDrawn() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        Bitmap white = Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        Uri capture = store.addImage(white);
        EditImageActivity activity = openEditor(capture).get();
        EditImageFragment editor = (EditImageFragment) current(activity);

        // Position 2 of the options list is the draw tool; the brush settings dialog it shows is
        // found by its tag and accepted with its positive button.
        pickTool(editor, 2);  // draw
        DialogFragment brush = (DialogFragment) editor.getChildFragmentManager().findFragmentByTag("brush_attributes");
        ((AlertDialog) brush.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        View drawing = child(editor.getBinding().editor, DrawingView.class);
        // The stroke runs along the middle row from a quarter to three quarters of the view's
        // width, so the pixel at half the width in this row lies under it.
        int y = drawing.getHeight() / 2;
        stroke(drawing, drawing.getWidth() / 4, drawing.getWidth() * 3 / 4, y);

        editor.getBinding().toolbar.getMenu().performIdentifierAction(R.id.save_edited_image, 0);
        await(() -> current(activity) instanceof ShareMediaFragment);

        // The capture is the only image added before, so the saved image is expected as the second
        // entry.
        assertEquals(2, store.uris().size());
        Uri saved = store.uris().get(1);
        assertTrue(store.published(saved));
        Bitmap edited = store.read(saved);
        // The saved image takes the drawing view's width, give or take one pixel.
        assertEquals(drawing.getWidth(), edited.getWidth(), 1);
        assertTrue("drawn over", brightness(edited.getPixel(drawing.getWidth() / 2, y)) < 60);
        // Row 3 sits near the top edge, well away from the stroke in the middle row, so it must
        // still be near white.
        assertTrue("left as it was", brightness(edited.getPixel(drawing.getWidth() / 2, 3)) > 200);
        // The point (160, 80) is the centre of the 320 by 160 capture, which saving must not
        // overwrite.
        assertTrue("original kept", brightness(store.read(capture).getPixel(160, 80)) > 200);
    }

    // Sends a down, moves every 5 px and an up, all with one timestamp; for a 320 px wide view
    // this runs from 80 to 240, giving 33 moves at 80, 85, …, 240.
    private static void stroke(View view, int fromX, int toX, int y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int x = fromX; x <= toX; x += 5) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, toX, y, 0));
    }

    // Searches only the direct children and returns the first instance of the type; if there is
    // none, the test fails with the type's simple name.
    private static View child(ViewGroup parent, Class<?> type) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // Mean of the red, green and blue channels, ignoring alpha: white gives 255 and black gives 0.
    private static int brightness(int color) {
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }
}
