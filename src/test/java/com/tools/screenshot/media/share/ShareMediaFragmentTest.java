/*
 * Drives the image editor from a stored white bitmap through save, then checks the share screen
 * that replaces the editor. The save starts from the editor toolbar's menu, and the test waits for
 * the share fragment to become current. Its button must start an ACTION_SEND for the saved copy's
 * URI, and after a successful result the same share fragment is still shown.
 */
package com.tools.screenshot.media.share;

import static com.tools.screenshot.media.editor.image.EditorScreens.await;
import static com.tools.screenshot.media.editor.image.EditorScreens.current;
import static com.tools.screenshot.media.editor.image.EditorScreens.openEditor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The share screen that follows a saved edit. */
@RunWith(RobolectricTestRunner.class)
public class ShareMediaFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void shareScreenSendsTheSavedImage() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        Bitmap white = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        // The 120 by 80 white bitmap becomes the store's first entry, and the editor is opened on
        // its URI.
        EditImageActivity activity = openEditor(store.addImage(white)).get();
        ((EditImageFragment) current(activity)).getBinding().toolbar.getMenu().performIdentifierAction(R.id.save_edited_image, 0);
        await(() -> current(activity) instanceof ShareMediaFragment);
        ShareMediaFragment share = (ShareMediaFragment) current(activity);
        // The source image sits at index 0, so the saved edit is expected as the store's second
        // entry.
        Uri saved = store.uris().get(1);

        share.binding.button.performClick();
        // The share request is started for a result, so the test polls that queue rather than the
        // plain started-activity one.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, sent.intent.getAction());
        assertEquals("image/*", sent.intent.getType());
        assertEquals(saved, sent.intent.getParcelableExtra(Intent.EXTRA_STREAM));
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
        // await with an always-true condition just lets the posted result handling run before the
        // screen is checked again.
        await(() -> true);
        assertEquals(share, current(activity));
    }
}
