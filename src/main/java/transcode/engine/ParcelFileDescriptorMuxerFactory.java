/*
 * Creates an MPEG-4 MediaMuxer that writes to the file descriptor held by the given
 * ParcelFileDescriptor. An IOException from the muxer constructor escapes as the original checked
 * exception, undeclared, through the generic sneakyThrow helper.
 */
package transcode.engine;

import android.media.MediaMuxer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class ParcelFileDescriptorMuxerFactory implements MuxerFactory {

    public final ParcelFileDescriptor descriptor;

    public ParcelFileDescriptorMuxerFactory(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public MediaMuxer createMuxer() {
        try {
            return new MediaMuxer(descriptor.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            // sneakyThrow always throws, so this throw only satisfies the compiler's need for a
            // return or throw.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
