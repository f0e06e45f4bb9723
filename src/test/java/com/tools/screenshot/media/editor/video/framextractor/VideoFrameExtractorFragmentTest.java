/*
 * Checks that the frame extractor saves the frame at the slider's time as a published image, lists
 * it, and stays in place after a share started from that list. The retriever is given a 64x36
 * bitmap at 4 s. The player is made ready with a 10 s video, and the slider is set to 4000 before
 * the capture button is clicked. The test then taps the listed frame to share it and rotates the
 * editor while the share screen is open. It delivers the cancelled result to the new activity and
 * expects the extractor screen to still be shown.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import static com.tools.screenshot.media.editor.video.VideoEditorScreens.EXTRACT_FRAME;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.app;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.current;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.idleUntil;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.start;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.openOption;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.playerReady;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.editor.video.EditVideoActivity;

import editor.video.frames.FrameItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class VideoFrameExtractorFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void extractsTheFrameAtTheSliderPositionAndListsIt() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        Uri video = store.addVideo(new byte[16]);
        // The frame time is in microseconds: 4,000,000 µs matches the slider value 4000 ms set
        // below.
        ShadowMediaMetadataRetriever.addFrame(app(), video, 4_000_000, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        // start returns the controller rather than the activity, so the editor can be recreated
        // later in the test.
        ActivityController<EditVideoActivity> editor = start(video);
        VideoFrameExtractorFragment frames = openOption(editor.get(), EXTRACT_FRAME);
        // The 10 s video is ready in the player.
        playerReady(frames.binding.videoView, video, 10_000);

        // The slider works in milliseconds within the 10,000 ms length given to the player.
        frames.binding.rangeSlider.setValue(4000f);
        // Clicking deleteImage takes the frame at the slider's position.
        frames.binding.deleteImage.performClick();

        // The list item can appear before its file is saved, so the wait also needs a non-null
        // uri.
        idleUntil(() -> frames.adapter.getItemCount() == 1 && ((FrameItem) frames.adapter.getItem(0)).uri != null);
        FrameItem frame = (FrameItem) frames.adapter.getItem(0);
        assertEquals(4000, frame.position);
        assertTrue(store.published(frame.uri));
        // Decoding the stored bytes and finding width 64 shows that the bitmap registered for 4 s
        // is the one that was saved.
        Bitmap saved = BitmapFactory.decodeByteArray(store.bytes(frame.uri), 0, store.bytes(frame.uri).length);
        assertEquals(64, saved.getWidth());

        // The frame is shared, the screen turns, and then the share screen closes.
        idleUntil(() -> frames.binding.deleteImages.findViewHolderForAdapterPosition(0) != null);
        frames.binding.deleteImages.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The request code is kept so the result can be delivered to the recreated activity.
        int requestCode = shadowOf(editor.get()).getNextStartedActivityForResult().requestCode;
        editor.recreate();
        EditVideoActivity turned = editor.get();
        // A cancelled result sent through the new instance's registry under the old code stands
        // for the share screen closing after the turn.
        turned.getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The extractor must still be on screen and must not have been replaced or popped by the
        // returning result.
        assertTrue(current(turned) instanceof VideoFrameExtractorFragment);
    }
}
