package app.media.transcode;

import android.content.Context;
import android.net.Uri;

import app.AndroidUtils;

import java.util.Objects;

public abstract class VideoEditRequest {

    public VideoSource source;
    public MuxerOutput destination;

    public static abstract class VideoEditBuilder<T extends VideoEditRequest, DB extends VideoEditBuilder> {

        public VideoSource source;
        public MuxerOutput destination;


        /**
         * Uses a descriptor when AndroidUtils allows it; otherwise only file URIs with a non-empty
         * path are accepted.
         */
        public DB setDestination(Context context, Uri destination) {
            if (AndroidUtils.useFileDescriptors()) {
                var fd = AndroidUtils.openFileDescriptor(context, destination);
                this.destination = new FileDescriptorMuxerOutput(fd);
            } else {
                // make sure it's a local file before we try and use a path
                if (!Objects.equals(destination.getScheme(), "file")) {
                    throw new IllegalArgumentException("Expected file uri but got=" + destination);
                }

                var path = destination.getPath();
                if (path == null || path.isEmpty()) {
                    throw new IllegalArgumentException("Path not found for uri=" + destination);
                }

                this.destination = new PathMuxerOutput(path);
            }

            // Unchecked cast, correct only when DB is the concrete builder's own type.
            return (DB) this;
        }

        public abstract T newRequest();

        public T build() {
            // Created before source and destination are checked, so validation inside newRequest
            // fails first.
            var request = newRequest();

            if (source == null) {
                throw new IllegalArgumentException("Must provide video to edit");
            }
            request.source = source;

            if (destination == null) {
                throw new IllegalArgumentException("Must provide edited video save destination");
            }
            request.destination = destination;
            return request;
        }
    }
}
