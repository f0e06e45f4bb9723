/*
 * Checks the audio extraction option, which runs as soon as it is opened, with no other input.
 * When the video has an AAC track, that track's bytes become a published entry in the audio
 * collection with type audio/mp4, and the share screen sends it with that type. When the video has
 * only a video track, a message is shown and the editor returns to its options screen. Each test
 * builds the tracks in the fake store, opens the editor and the option, and waits for the
 * resulting navigation or toast.
 */
package com.tools.screenshot.media.editor.video.userless.audioextractor;

import static com.tools.screenshot.media.editor.video.VideoEditorScreens.EXTRACT_AUDIO;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.addTrack;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.app;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.current;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.destination;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.idleUntil;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.open;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.openOption;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.provider.MediaStore;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.share.ShareMediaFragment;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtractVideoAudioFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void theAudioTrackBecomesAnAudioEntryAndIsSharedAsAudio() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        Uri video = store.addVideo(new byte[16]);
        // Audio bytes of value 2, against a zero-filled video track, so the output shows which
        // track was copied.
        byte[] sound = new byte[200];
        Arrays.fill(sound, (byte) 2);
        addTrack(video, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 360), new byte[300]);
        addTrack(video, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2), sound);
        EditVideoActivity activity = open(video);

        openOption(activity, EXTRACT_AUDIO);

        idleUntil(() -> destination(activity) == R.id.shareMediaFragment2);
        Uri audio = store.added(video)[0];
        // Dropping the id leaves the collection URI, which shows the output was added as audio
        // rather than as video.
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentUris.removeId(audio));
        assertEquals("audio/mp4", store.getType(audio));
        assertTrue(store.published(audio));
        // The output holds exactly the audio track's samples.
        assertArrayEquals(sound, store.bytes(audio));
        ShareMediaFragment share = current(activity);
        share.binding.button.performClick();
        // The share intent starts asynchronously, so the test waits until it is queued.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("audio/mp4", sent.getType());
        // The sent stream must be the new audio entry, with the audio type set on the intent.
        assertEquals(audio, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aVideoWithoutAudioGivesItsMessageAndGoesBack() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        Uri video = store.addVideo(new byte[16]);
        // A single video track, so no audio is found.
        addTrack(video, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 360), new byte[100]);
        EditVideoActivity activity = open(video);

        openOption(activity, EXTRACT_AUDIO);

        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app().getString(R.string.audio_not_found_message), ShadowToast.getTextOfLatestToast());
        // After the message the editor goes back to the options screen.
        idleUntil(() -> destination(activity) == R.id.editVideoOptionsFragment);
    }
}
