/*
 * Builds the second set of media options only when asked: get() has the MediaFileOptionsFactory
 * derive a directory-less version of the stored InsertMediaRequest. ScreenshotNotifier hands it to
 * RetryInsertTask.
 */
package app.tools.screenshot.screenshooter;

import app.mediastore.InsertMediaRequest;
import app.media.query.MediaFileOptionsFactory;

import java.util.function.Supplier;

public final class MediaFileSupplier implements Supplier {
    public final MediaFileOptionsFactory mediaStorage;
    public final InsertMediaRequest mediaFile;

    public MediaFileSupplier(MediaFileOptionsFactory mediaStorage, InsertMediaRequest mediaFile) {
        this.mediaStorage = mediaStorage;
        this.mediaFile = mediaFile;
    }

    @Override
    public final Object get() {
        return mediaStorage.withoutDirectories(mediaFile);
    }
}
