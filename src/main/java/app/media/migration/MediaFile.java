/*
 * Value that pairs a legacy file with its media type; LegacyFileMigrator collects these into sets.
 */
package app.media.migration;

import app.internal.text.util.StringBuilders;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.File;
import java.util.Objects;

public class MediaFile {
    public final File file;
    public final MediaType mediaType;

    public MediaFile(MediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match, not instanceof, so a subclass instance never equals a MediaFile;
        // otherwise both the type and the File path must match.
        if (other == null || MediaFile.class != other.getClass()) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) other;
        return this.mediaType == mediaFile.mediaType && Objects.equals(this.file, mediaFile.file);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances land in the same Set
        // bucket.
        return Objects.hash(this.mediaType, this.file);
    }

    @Override
    public String toString() {
        // The file part prints through File.toString, which gives its path.
        StringBuilder p = StringBuilders.of("MediaFile{mediaType=");
        p.append(this.mediaType);
        p.append(", file=");
        p.append(this.file);
        p.append('}');
        return p.toString();
    }
}
