package media.insert;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.mediastore.MediaRepository;
import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Saves a bitmap as a new JPEG image: inserts the entry, writes the bitmap into it and clears its
 * pending state. Returns the uri of the saved image; I/O failures throw UncheckedIOException.
 */
public class BitmapInsertTask {

    public final Context context;
    public final MediaRepository store;
    public final Bitmap bitmap;
    public final RetryInsertTask insertTask;

    public BitmapInsertTask(Context context, MediaRepository store, Bitmap bitmap, RetryInsertTask insertTask) {
        this.context = context;
        this.store = store;
        this.bitmap = bitmap;
        this.insertTask = insertTask;
    }

    public Uri execute() {
        Uri uri = insertTask.execute();
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("No output stream for uri=" + uri);
            }
            // 100 is the highest JPEG quality.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Bitmap not written to uri=" + uri);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return store.clearPendingOrThrow(MediaType.IMAGE, uri);
    }
}
