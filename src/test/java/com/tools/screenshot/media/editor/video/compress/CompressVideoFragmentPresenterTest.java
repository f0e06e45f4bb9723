/*
 * Checks that the compress screen sends the chosen resolution and quality into the encoder's
 * format, writes the output as a new published media entry and then opens the share screen with
 * it. The test first gives the fake media store a 640x360 AVC video with width, height and bit
 * rate metadata. Robolectric codecs stand in for the platform: the decoder turns each input into
 * one blank raw frame, and the encoder copies frames through and records its configuration in
 * encoderFormat. The test waits for the options to load, picks them, and starts the job. It then
 * checks the captured format, the new entry and the share screen's argument.
 */
package com.tools.screenshot.media.editor.video.compress;

import static com.tools.screenshot.media.editor.video.VideoEditorScreens.COMPRESS;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.addMetadata;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.addTrack;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.current;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.destination;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.idleUntil;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.open;
import static com.tools.screenshot.media.editor.video.VideoEditorScreens.openOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.Surface;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.nio.ByteBuffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class CompressVideoFragmentPresenterTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    /**
     * Size of one raw 640x360 frame at 1.5 bytes per pixel: 640 * 360 * 3 / 2 = 345,600 bytes. The
     * decoder's output buffers and both of the encoder's buffers use this size.
     */
    private static final int FRAME = 640 * 360 * 3 / 2;

    /**
     * Written by the encoder's onConfigured callback and read by the assertions after the job
     * ends, so it holds the format the presenter actually configured.
     */
    private MediaFormat encoderFormat;

    @Test
    public void compressesToTheChosenResolutionAndQualityAndSharesTheVideo() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        Uri video = store.addVideo(new byte[2048]);
        MediaFormat track = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 360);
        // 3,000,000 µs is a 3 s track; the 300 bytes of samples below match three fills of the
        // decoder's 100-byte input buffer.
        track.setLong(MediaFormat.KEY_DURATION, 3_000_000);
        addTrack(video, track, new byte[3 * 100]);
        // Width, height and bit rate come from this metadata, which the retriever reports as
        // strings.
        addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        addMetadata(video, MediaMetadataRetriever.METADATA_KEY_BITRATE, "2000000");
        // The platform's codecs as fakes: the decoder gives a frame per sample, the encoder keeps
        // the format it is configured with.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(100, FRAME,
                (in, out) -> {
                    // Any non-empty input is marked fully read and becomes one zero-filled frame;
                    // an empty input, as at end of stream, yields no output.
                    if (in.hasRemaining()) {
                        in.position(in.limit());
                        out.put(new byte[FRAME]);
                    }
                }));
        // The encoder's input and output buffers are both one frame long, so copying in to out
        // always fits.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(FRAME, FRAME,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    @Override
                    public void process(ByteBuffer in, ByteBuffer out) {
                        // Passes the raw frame through so the muxed output is not empty, which the
                        // byte check at the end relies on.
                        out.put(in);
                    }

                    @Override
                    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                        // The last configure call wins, so the asserted format is the one the
                        // encoder ran with.
                        encoderFormat = format;
                    }
                }));
        EditVideoActivity activity = open(video);
        CompressVideoFragmentPresenter compress = openOption(activity, COMPRESS);
        // The drop-downs have their adapters only once the options are loaded; clicking earlier
        // would hit listeners with nothing to pick.
        idleUntil(() -> compress.binding.resolutionDropDown.getAdapter() != null);

        // The user picks the second resolution (240p) and the second quality (medium, half the
        // original bit rate).
        compress.binding.resolutionDropDown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        compress.binding.qualityDropDown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // Starts the compression job with the two choices made above.
        compress.binding.button.performClick();

        // Navigation to the share screen marks the end of the job; every check below runs after
        // it.
        idleUntil(() -> destination(activity) == R.id.shareMediaFragment2);
        // 240p keeps the 16:9 shape: 640 * 240 / 360 = 426.67, cut down to 426.
        assertEquals(426, encoderFormat.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(240, encoderFormat.getInteger(MediaFormat.KEY_HEIGHT));
        // Medium is half of the 2,000,000 bit rate in the metadata, so 1,000,000.
        assertEquals(1_000_000, encoderFormat.getInteger(MediaFormat.KEY_BIT_RATE));
        // The output is the first entry the store lists under the source video.
        Uri compressed = store.added(video)[0];
        assertTrue(store.published(compressed));
        assertTrue(store.bytes(compressed).length > 0);
        // The share screen reads the output through its "mediaUri" argument, so it must be the URI
        // of the new entry.
        assertEquals(compressed.toString(), current(activity).requireArguments().getString("mediaUri"));
    }
}
