/*
 * Function that tags each File with the media type given at construction, producing a MediaFile;
 * LegacyFileMigrator maps all files of one directory through a single instance.
 */
package app.media.migration;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.function.Function;

import java.io.File;

public final class MediaFileMapper implements Function {
    public final MediaType mediaType;

    public MediaFileMapper(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object file) {
        MediaType mediaType = this.mediaType;
        return new MediaFile(mediaType, (File) file);
    }
}
