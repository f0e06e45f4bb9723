package app.media.transcode;

import android.media.MediaMuxer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FileDescriptorMuxerOutput implements MuxerOutput {

    public final ParcelFileDescriptor descriptor;

    public FileDescriptorMuxerOutput(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public MediaMuxer newMuxer() {
        try {
            return new MediaMuxer(descriptor.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (Throwable $ex) {
            // Checked exceptions such as IOException escape unwrapped and undeclared.
            throw rethrow($ex);
        }
    }

    /**
     * Closes the descriptor the muxer writes through.
     */
    @Override
    public void close() throws IOException {
        descriptor.close();
    }

    @Override
    public String path() {
        // Always null; no file path is resolved for a descriptor.
        return OutputPaths.pathOf(this);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
