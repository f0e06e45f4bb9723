/*
 * Checks that the mute option, which starts when it is opened, writes a copy of the video that
 * holds only its picture samples, publishes it, and passes it to the share screen. The source has
 * an AVC track of bytes of value 1 and a zero-filled AAC track. A duration of 3000 is set in the
 * metadata. The output's bytes are then compared with the picture samples alone.
 */
package com.tools.screenshot.media.editor.video.userless.mute;

import static com.tools.screenshot.media.editor.video.VideoEditorScreens.MUTE;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.addMetadata;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.addTrack;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.current;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.destination;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.idleUntil;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.open;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.openOption;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MuteVideoFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void copiesTheVideoWithoutItsAudioAndSharesIt() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        Uri video = store.addVideo(new byte[16]);
        byte[] picture = new byte[300];
        // Picture bytes of value 1, against zero audio bytes, so any copied audio would change the
        // output.
        Arrays.fill(picture, (byte) 1);
        addTrack(video, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 360), picture);
        addTrack(video, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2), new byte[200]);
        // The duration is given in milliseconds, as a string in the retriever's metadata.
        addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        EditVideoActivity activity = open(video);

        openOption(activity, MUTE);

        idleUntil(() -> destination(activity) == R.id.shareMediaFragment2);
        Uri muted = store.added(video)[0];
        assertTrue(store.published(muted));
        // The output equals the video samples alone, so no audio was copied.
        assertArrayEquals(picture, store.bytes(muted));
        // The share screen must receive the muted copy and not the source.
        assertEquals(muted.toString(), current(activity).requireArguments().getString("mediaUri"));
    }
}
