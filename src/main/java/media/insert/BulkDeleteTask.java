package media.insert;

import android.net.Uri;

import app.mediastore.DeleteMediaRequest;
import app.mediastore.MediaRepository;

import java.util.Collection;
import java.util.List;

/**
 * Deletes the editor's temporary copies in one request once the editor is closed; returns the uris
 * that were deleted.
 */
public class BulkDeleteTask {

    public final MediaRepository store;
    public final List<Uri> uris;

    public BulkDeleteTask(MediaRepository store, List<Uri> uris) {
        this.store = store;
        this.uris = uris;
    }

    public Collection<Uri> execute() {
        return store.delete(new DeleteMediaRequest(uris));
    }
}
