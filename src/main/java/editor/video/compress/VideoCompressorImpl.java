/*
 * Builds the compress screen's choices for a video and runs the compression. getVideoInfo reads
 * the video's metadata and byte size, then offers the original resolution plus each smaller
 * standard size, and three bit-rate shares. compress takes one resolution and one quality from
 * those, inserts a pending video entry, has the Compressor write into it, and then clears the
 * pending flag. The two methods share no state beyond the injected collaborators, so the caller
 * passes getVideoInfo's result back into compress.
 */
package editor.video.compress;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.tools.screenshot.R;
import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.AndroidUtils;
import app.media.transcode.FileDescriptorMuxerOutput;
import app.media.transcode.MuxerOutput;
import app.media.transcode.PathMuxerOutput;
import app.media.transcode.VideoSource;
import app.media.transcode.compress.CompressVideoRequest;
import app.media.transcode.compress.CompressionProgressListener;
import app.media.transcode.compress.Compressor;
import app.media.transcode.metadata.MetadataExtractor;
import app.media.transcode.metadata.MetadataRequest;
import app.media.transcode.metadata.VideoMetadata;
import app.mediastore.FileMediaRepository;
import app.mediastore.InsertMediaRequest;
import app.mediastore.MediaRepository;
import app.time.TimeFormat;

/**
 * What the compress screen needs of a video: its metadata with the resolutions and qualities it can
 * be compressed to, and the compression itself into a new video file that is then published.
 */
public class VideoCompressorImpl {

    /**
     * Heights (of the shorter side) offered below the original's.
     */
    public static final List<Integer> STANDARD_SIZES = Arrays.asList(1080, 720, 480, 360, 240);

    public final Compressor compressor;
    public final Context context;
    public final FileMediaRepository repository;
    public final MetadataExtractor metadataExtractor;

    public VideoCompressorImpl(Compressor compressor, Context context, FileMediaRepository repository,
                               MetadataExtractor metadataExtractor) {
        this.compressor = compressor;
        this.context = context;
        this.repository = repository;
        this.metadataExtractor = metadataExtractor;
    }

    /**
     * The original first, then each standard size below it with the original's aspect ratio. Each
     * quality is a share of the original bit rate.
     */
    public VideoCompressState getVideoInfo(Uri uri) {
        // Width, height and bit rate of this metadata feed the original entry below.
        VideoMetadata metadata = metadataExtractor.extract(new MetadataRequest(new VideoSource(uri), true, true, true));
        long sizeBytes;
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            // The byte size comes from the descriptor's stat size; an IOException on opening or
            // closing surfaces as UncheckedIOException.
            sizeBytes = descriptor.getStatSize();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        OriginalVideoMetadata original = new OriginalVideoMetadata(uri, sizeBytes, metadata.width, metadata.height, metadata.bitrate);

        int shortSide = Math.min(original.width, original.height);
        int longSide = Math.max(original.width, original.height);
        List<TargetVideoResolution> resolutions = new ArrayList<>();
        resolutions.add(new TargetVideoResolution(original.width, original.height, label(shortSide), "original"));
        for (int size : STANDARD_SIZES) {
            if (size < shortSide) {
                // Integer math scales the long side by the same ratio. A 1920x1080 video skips
                // 1080, which is not below 1080; for 720 it gets 1920*720/1080 = 1280 before
                // roundToEven, so the entry is 1280x720 because the video is landscape.
                int scaledLong = AndroidUtils.roundToEven(longSide * size / shortSide);
                // A square video counts as landscape, so the standard size goes to the height.
                boolean landscape = original.width >= original.height;
                resolutions.add(new TargetVideoResolution(landscape ? scaledLong : size, landscape ? size : scaledLong,
                        label(size), size + "p"));
            }
        }
        // Each quality keeps a percentage of the original bit rate: 70, 50 or 30.
        List<TargetVideoQuality> qualities = Arrays.asList(
                new TargetVideoQuality(context.getString(R.string.quality_high), 70, "high"),
                new TargetVideoQuality(context.getString(R.string.quality_medium), 50, "medium"),
                new TargetVideoQuality(context.getString(R.string.quality_low), 30, "low"));
        return new VideoCompressState(original, new VideoOptionsHolder(resolutions, qualities));
    }

    /**
     * Compresses into a new file and returns the uri under which it was published.
     */
    public Uri compress(OriginalVideoMetadata metadata, TargetVideoResolution resolution, TargetVideoQuality quality,
                        CompressionProgressListener progressListener) {
        InsertMediaRequest.InsertMediaRequestBuilder builder = new InsertMediaRequest.InsertMediaRequestBuilder()
                .mediaType(MediaType.VIDEO)
                .name(TimeFormat.createFileName() + ".mp4")
                .pending(true);
        // From Q a file path is not what MediaStore publishes, so the entry is made there and
        // written through its descriptor.
        MediaRepository store = AndroidUtils.isQOrAbove() ? repository.mediaStore : repository;
        // The entry is created pending, and the flag is cleared only at the end, after the
        // compressor has written it.
        Uri target = store.insertOrThrow(builder.build());
        CompressVideoRequest request = new CompressVideoRequest(progressListener, resolution.width, resolution.height,
                (int) ((long) metadata.bitRate * quality.originalBitRatePercentage / 100));
        request.source = new VideoSource(metadata.uri);
        // Before Q, the inserted uri's path is used as the muxer's file path.
        request.destination = AndroidUtils.isQOrAbove()
                ? new FileDescriptorMuxerOutput(AndroidUtils.openFileDescriptor(context, target))
                : new PathMuxerOutput(target.getPath());
        // The destination is closed before the pending flag is cleared, so writing is finished
        // first; an exception here skips the clearing and leaves the entry pending.
        try (MuxerOutput destination = request.destination) {
            compressor.compress(request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return store.clearPendingOrThrow(MediaType.VIDEO, target);
    }

    /**
     * For example, 720 gives "720p"; Locale.US keeps the digits ASCII whatever the device locale.
     */
    private static String label(int size) {
        return String.format(Locale.US, "%dp", size);
    }
}
