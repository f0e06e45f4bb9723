package media.insert;

import android.content.Context;

import app.mediastore.MediaRepository;

/**
 * What the insert tasks need: a Context and the media repository. Each is also reachable under a
 * second name its callers use (mediaStore for the context, repository for the store).
 */
public class MediaInsertParams {

    public final Context context;
    public final Context mediaStore;
    public final MediaRepository store;
    public final MediaRepository repository;

    public MediaInsertParams(Context context, MediaRepository store) {
        this.context = context;
        this.mediaStore = context;
        this.store = store;
        this.repository = store;
    }
}
