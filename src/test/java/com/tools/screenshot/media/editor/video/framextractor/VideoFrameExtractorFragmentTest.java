package com.tools.screenshot.media.editor.video.framextractor;

import static com.tools.screenshot.media.editor.video.VideoEditorScreens.EXTRACT_FRAME;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.app;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.idleUntil;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.open;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.openOption;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.playerReady;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.StaticStateRule;

import editor.video.frames.FrameItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class VideoFrameExtractorFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void extractsTheFrameAtTheSliderPositionAndListsIt() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        Uri video = store.addVideo(new byte[16]);
        ShadowMediaMetadataRetriever.addFrame(app(), video, 4_000_000, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        VideoFrameExtractorFragment frames = openOption(open(video), EXTRACT_FRAME);
        // The 10 s video is ready in the player.
        playerReady(frames.binding.videoView, video, 10_000);

        frames.binding.rangeSlider.setValue(4000f);
        frames.binding.deleteImage.performClick();

        idleUntil(() -> frames.adapter.getItemCount() == 1 && ((FrameItem) frames.adapter.getItem(0)).uri != null);
        FrameItem frame = (FrameItem) frames.adapter.getItem(0);
        assertEquals(4000, frame.position);
        assertTrue(store.published(frame.uri));
        Bitmap saved = BitmapFactory.decodeByteArray(store.bytes(frame.uri), 0, store.bytes(frame.uri).length);
        assertEquals(64, saved.getWidth());
    }
}
