/*
 * Describes a media item to create: its type, display name, MIME type, a pending flag, and an
 * optional absolute or relative path. Instances come only from the nested builder because the
 * constructor is private. build fills in the gaps, checks the required parts and copies the
 * optional fields across.
 */
package app.mediastore;

import com.google.common.base.Preconditions;
import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Optional;

public class InsertMediaRequest {

    public final MediaType mediaType;
    public final String name;
    public final String mimeType;
    /**
     * These three fields stay mutable; build sets them after calling the constructor.
     */
    public boolean pending;
    /**
     * FileMediaRepository uses this as the target directory, and MediaStoreRepository writes it to
     * the DATA column below Android Q.
     */
    public String path;
    /**
     * Written to RELATIVE_PATH only on Android Q and above.
     */
    public String relativePath;

    private InsertMediaRequest(MediaType mediaType, String name, String mimeType) {
        this.mediaType = mediaType;
        this.name = name;
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("InsertMediaRequest{");
        sb.append("mediaType=").append(mediaType);
        sb.append(", name='").append(name).append('\'');
        sb.append(", mimeType='").append(mimeType).append('\'');
        sb.append(", isPending=").append(pending);
        sb.append(", path='").append(path).append('\'');
        sb.append(", relativePath='").append(relativePath).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public static class InsertMediaRequestBuilder {

        public MediaType mediaType;
        public String name;
        public String mimeType;
        /**
         * Defaults to false, so a request is not pending unless it asks to be.
         */
        public boolean pending = false;
        public String path;
        public String relativePath;
        /**
         * Other names for mediaType and name; build() uses them when those are not set.
         */
        public MediaType type;
        public String displayName;

        public InsertMediaRequestBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public InsertMediaRequestBuilder name(String name) {
            this.name = name;
            return this;
        }

        public InsertMediaRequestBuilder mimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public InsertMediaRequestBuilder pending(boolean pending) {
            this.pending = pending;
            return this;
        }

        public InsertMediaRequestBuilder path(String path) {
            this.path = path;
            return this;
        }

        public InsertMediaRequestBuilder relativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }

        /**
         * build writes the fallbacks and the derived MIME type back into the builder's fields, so
         * a second build call sees them.
         */
        public InsertMediaRequest build() {
            // mediaType and name are taken from type and displayName only when unset. For example,
            // a null name with displayName "a.jpg" gives the name "a.jpg".
            if (mediaType == null) {
                mediaType = type;
            }
            if (name == null) {
                name = displayName;
            }
            // Both checks throw IllegalArgumentException. They run before the MIME lookup, which
            // needs mediaType to be set.
            Preconditions.checkArgument(mediaType != null, "Must provide mediaType");
            Preconditions.checkArgument(name != null, "Must provide name");
            // Without a MIME type, the media type's default is used, read through MimeTypeSupplier
            // from this builder's mediaType.
            mimeType = Optional.ofNullable(mimeType).orElseGet(new MimeTypeSupplier(this));
            InsertMediaRequest req = new InsertMediaRequest(mediaType, name, mimeType);
            req.pending = pending;
            req.path = path;
            req.relativePath = relativePath;
            return req;
        }
    }
}
