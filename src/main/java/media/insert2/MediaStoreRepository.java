package media.insert2;

import app.mediastore.MediaRepository;

/**
 * Holds the MediaRepository that the insert calls go through.
 */
public class MediaStoreRepository {

    public final MediaRepository dao;

    public MediaStoreRepository(MediaRepository dao) {
        this.dao = dao;
    }
}
