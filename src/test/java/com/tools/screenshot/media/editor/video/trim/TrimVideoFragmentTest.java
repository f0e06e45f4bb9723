/*
 * Checks that the trim screen copies only the samples in the chosen range into a new published
 * video and shares it, and that it refuses an empty range. TimedExtractor gives Robolectric's
 * extractor sample times and seeking, so the trim can find its start and end. The setup fills each
 * 1 MB sample with its own index, so the bytes of the output show exactly which samples were
 * copied. Each test moves the range slider, clicks trim, and waits on the navigation or toast that
 * follows.
 */
package com.tools.screenshot.media.editor.video.trim;

import static com.tools.screenshot.media.editor.video.VideoEditorScreens.TRIM;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.addTrack;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.app;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.current;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.destination;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.idleUntil;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.open;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.openOption;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.playerReady;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrimVideoFragmentTest.TimedExtractor.class)
public class TrimVideoFragmentTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    /** The trim copies samples of up to 1 MB; each sample here is one such block of video. */
    private static final int SAMPLE = 1024 * 1024;

    /**
     * Robolectric's extractor with times: sample n plays at n seconds, and a seek moves to the first
     * sample at or after the time asked for. As on the platform, a read fills the buffer from its
     * start whatever its position.
     */
    @Implements(MediaExtractor.class)
    public static class TimedExtractor extends ShadowMediaExtractor {
        /**
         * Number of advances since the start; it is the only source of sample times, and it goes
         * up even when super.advance has reached the end.
         */
        private int sample;

        @Implementation
        @Override
        protected int readSampleData(ByteBuffer buffer, int offset) {
            // clear sets the position to 0 and the limit to the capacity before the base class
            // writes into the buffer.
            buffer.clear();
            return super.readSampleData(buffer, offset);
        }

        @Implementation
        protected long getSampleTime() {
            // Sample n is at n seconds, so sample 2 is 2,000,000 µs.
            return sample * 1_000_000L;
        }

        @Implementation
        @Override
        protected boolean advance() {
            // The counter moves first so the time stays in step with the base cursor after each
            // advance.
            sample++;
            return super.advance();
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            // Reads and skips each sample before the target, ignoring mode. Seeking to 1,000,000
            // from the start reads sample 0 once and stops at sample 1. A target past the end
            // still stops, because the counter keeps rising.
            while (getSampleTime() < timeUs) {
                readSampleData(ByteBuffer.allocate(SAMPLE), 0);
                advance();
            }
        }
    }

    /**
     * These fields are set up fresh by openTrim before each test.
     */
    private FakeMediaStore store;
    private Uri video;
    private EditVideoActivity activity;
    private TrimVideoFragment trim;

    @Before
    public void openTrim() throws Exception {
        store = FakeMediaStore.install();
        video = store.addVideo(new byte[16]);
        byte[] samples = new byte[4 * SAMPLE];
        // Sample i is SAMPLE bytes of the value i, so byte 1 in the output means sample 1 was
        // copied.
        for (int i = 0; i < 4; i++) {
            Arrays.fill(samples, i * SAMPLE, (i + 1) * SAMPLE, (byte) i);
        }
        addTrack(video, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 360), samples);
        activity = open(video);
        trim = openOption(activity, TRIM);
        // The 4 s video is ready in the player.
        playerReady(trim.getBinding().video, video, 4000);
    }

    @Test
    public void trimsTheChosenRangeIntoANewVideoAndSharesIt() throws Exception {
        // The range is in milliseconds: 1 s to 2 s.
        trim.getBinding().rangeSlider.setValues(1000f, 2000f);
        trim.getBinding().trimButton.performClick();

        idleUntil(() -> destination(activity) == R.id.shareMediaFragment2);
        Uri trimmed = store.added(video)[0];
        assertEquals(trimmed.toString(), current(activity).requireArguments().getString("mediaUri"));
        assertTrue(store.published(trimmed));
        // The expected output is samples 1 and 2, so the sample at exactly the end time of 2 s is
        // included.
        byte[] expected = new byte[2 * SAMPLE];
        Arrays.fill(expected, SAMPLE, 2 * SAMPLE, (byte) 2);
        Arrays.fill(expected, 0, SAMPLE, (byte) 1);
        assertArrayEquals(expected, store.bytes(trimmed));
    }

    @Test
    public void refusesARangeWithNoLength() {
        // Equal ends give a range of zero length.
        trim.getBinding().rangeSlider.setValues(1000f, 1000f);
        trim.getBinding().trimButton.performClick();

        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app().getString(R.string.select_min_trim_duration_msg), ShadowToast.getTextOfLatestToast());
        // The screen stays on trim and does not move to share.
        assertEquals(R.id.trimVideoFragment, destination(activity));
        // The entry made for the output is deleted again.
        idleUntil(() -> store.added(video).length == 0);
    }
}
