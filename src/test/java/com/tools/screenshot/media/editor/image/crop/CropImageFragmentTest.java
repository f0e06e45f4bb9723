/*
 * Checks the editor's crop screen on a blue 300 by 200 capture. Dragging the lower right corner of
 * the crop frame halfway up and left keeps half the width and height. Rotating right swaps width
 * and height. Leaving crop without saving removes its image entry from the store once the editor
 * is destroyed and keeps the capture. openCrop waits until the crop view reacts to touches. save
 * waits until a new entry is on the activity's URI stack and the editor is shown again.
 */
package com.tools.screenshot.media.editor.image.crop;

import static com.tools.screenshot.media.editor.image.EditorScreens.await;
import static com.tools.screenshot.media.editor.image.EditorScreens.current;
import static com.tools.screenshot.media.editor.image.EditorScreens.openEditor;
import static com.tools.screenshot.media.editor.image.EditorScreens.pickTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.RasterCanvas;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RasterCanvas.class, RasterCanvas.Recording.class, RasterCanvas.Drawable.class})
public class CropImageFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    // JUnit creates a new instance for each test, so each test installs and fills its own store.
    private final FakeMediaStore store = FakeMediaStore.install();

    @Test
    public void cropToRectangleGivesThatSizeAndRotationSwapsWidthAndHeight() throws Exception {
        EditImageActivity activity = openEditor(capture()).get();

        CropImageFragment crop = openCrop(activity);
        // The size of the image the crop screen works on is read back from the store, since the
        // corner position depends on it.
        Bitmap input = store.read(Uri.parse(crop.args.getImageUri()));
        CropImageView view = crop.getBinding().cropView;
        // The test takes the image to be fitted inside a 12 dp margin and centred in the view.
        float padding = 12 * view.getResources().getDisplayMetrics().density;
        // For example, a 400 by 300 view at density 1 gives scale min(376/300, 276/200) ≈ 1.253,
        // right = (400 + 376) / 2 = 388 and bottom ≈ 275.3, the image's lower right corner on
        // screen.
        float scale = Math.min((view.getWidth() - 2 * padding) / input.getWidth(), (view.getHeight() - 2 * padding) / input.getHeight());
        float right = (view.getWidth() + input.getWidth() * scale) / 2;
        float bottom = (view.getHeight() + input.getHeight() * scale) / 2;
        // drag the lower right corner to the middle of the image
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, right, bottom, 0));
        // Moving by half the shown width and height puts the corner at the image's centre.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, right - input.getWidth() * scale / 2,
                bottom - input.getHeight() * scale / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, right - input.getWidth() * scale / 2,
                bottom - input.getHeight() * scale / 2, 0));
        Bitmap cropped = save(activity, crop);
        // The crop may be off by one pixel from the exact half.
        assertEquals(input.getWidth() / 2f, cropped.getWidth(), 1);
        assertEquals(input.getHeight() / 2f, cropped.getHeight(), 1);

        crop = openCrop(activity);
        // The crop screen is opened again, and the size it now works on is read from its
        // arguments.
        input = store.read(Uri.parse(crop.args.getImageUri()));
        crop.getBinding().rotateRight.performClick();
        Bitmap rotated = save(activity, crop);
        // A right rotation must swap the sides exactly.
        assertEquals(input.getHeight(), rotated.getWidth());
        assertEquals(input.getWidth(), rotated.getHeight());
    }

    @Test
    public void leavingCropKeepsTheOriginalCapture() throws Exception {
        Uri capture = capture();
        ActivityController<EditImageActivity> editor = openEditor(capture);
        CropImageFragment crop = openCrop(editor.get());
        // The URI the crop screen received; the test expects it to leave the store once the editor
        // is gone.
        Uri copy = Uri.parse(crop.args.getImageUri());

        // Back leaves crop without saving and returns to the editor.
        editor.get().getOnBackPressedDispatcher().onBackPressed();
        await(() -> current(editor.get()) instanceof EditImageFragment);
        // Destroying the editor activity is what the test waits on to see the crop's entry
        // removed.
        editor.pause().stop().destroy();
        await(() -> !store.uris().contains(copy));

        // The capture must still be listed and readable.
        assertTrue(store.uris().contains(capture));
        assertNotNull(store.read(capture));
    }

    private Uri capture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return store.addImage(bitmap);
    }

    private static CropImageFragment openCrop(EditImageActivity activity) {
        // Position 0 of the editor's options list opens the crop screen.
        pickTool((EditImageFragment) current(activity), 0);
        await(() -> current(activity) instanceof CropImageFragment);
        CropImageFragment crop = (CropImageFragment) current(activity);
        // the crop view takes touches once its image is shown
        long time = SystemClock.uptimeMillis();
        // One cancel event is reused to end each probe's press, so no gesture is left open before
        // the real drag.
        MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        await(() -> {
            CropImageView view = crop.getBinding().cropView;
            // Probes with a press at the centre until the view handles it, which the test takes as
            // the image being shown.
            boolean shown = view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
                    view.getWidth() / 2f, view.getHeight() / 2f, 0));
            view.dispatchTouchEvent(cancel);
            return shown;
        });
        return crop;
    }

    private Bitmap save(EditImageActivity activity, CropImageFragment crop) {
        // The stack size before saving, so the wait below sees the crop's result pushed.
        int before = activity.cropResult.uriStack.size();
        crop.getBinding().fab.performClick();
        // Waits for both the new stack entry and the return to the editor screen.
        await(() -> activity.cropResult.uriStack.size() > before && current(activity) instanceof EditImageFragment);
        // The crop fragment must be gone after saving.
        assertFalse(crop.isAdded());
        // Reads the image at the URI now on top of the stack.
        return store.read(activity.cropResult.uriStack.peek());
    }
}
