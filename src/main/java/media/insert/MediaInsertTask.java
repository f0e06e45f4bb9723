/*
 * Copies a source's bytes into a newly inserted media entry and builds a Media record for it. The
 * target uri comes from the RetryInsertTask, and the bytes flow through the ContentResolver. The
 * entry's pending state is cleared only after the try block has closed both streams, so the copy
 * is complete before it happens.
 */
package media.insert;

import android.content.Context;
import android.net.Uri;

import app.mediastore.InsertMediaRequest;
import app.mediastore.Media;
import app.mediastore.MediaRepository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Copies the media at a source uri into a new entry made by the insert task, clears the entry's
 * pending state and returns it as Media. I/O failures throw UncheckedIOException.
 */
public class MediaInsertTask {

    public final MediaRepository store;
    public final Context context;
    public final InsertMediaRequest request;
    public final Uri source;
    public final RetryInsertTask insertTask;

    public MediaInsertTask(MediaRepository store, Context context, InsertMediaRequest request, Uri source,
                           RetryInsertTask insertTask) {
        this.store = store;
        this.context = context;
        this.request = request;
        this.source = source;
        this.insertTask = insertTask;
    }

    public Media execute() {
        Uri target = insertTask.execute();
        // Counts the bytes copied: a 20000-byte source read as 8192, 8192 and 3616 ends at 20000.
        long size = 0;
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(target)) {
            if (in == null || out == null) {
                throw new IOException("Cannot copy " + source + " to " + target);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                size += read;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Media media = new Media();
        media.mediaType = request.mediaType;
        media.uri = store.clearPendingOrThrow(request.mediaType, target);
        media.name = request.name;
        media.sizeBytes = size;
        // Both dates are seconds, truncated from milliseconds: 12345 ms gives 12.
        media.createDate = media.updateDate = System.currentTimeMillis() / 1000;
        return media;
    }
}
