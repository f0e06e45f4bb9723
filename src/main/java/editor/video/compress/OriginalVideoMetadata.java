/*
 * Immutable description of the source video: its Uri, size in bytes, width, height and bit rate.
 * BuildVideoUriCallable passes it to the compressor together with the chosen target resolution and
 * quality. toString prints every field by name.
 */
package editor.video.compress;

import android.net.Uri;

public class OriginalVideoMetadata {
    public final int bitRate;
    public final int height;
    /**
     * A long, so sizes above 2 GB fit.
     */
    public final long sizeBytes;
    public final Uri uri;
    public final int width;

    public OriginalVideoMetadata(Uri uri, long sizeBytes, int width, int height, int bitRate) {
        this.uri = uri;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OriginalVideoMetadata{uri=");
        sb.append(this.uri);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", bitRate=");
        sb.append(this.bitRate);
        sb.append('}');
        return sb.toString();
    }
}
