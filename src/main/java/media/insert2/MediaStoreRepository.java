package media.insert2;

import app.mediastore.MediaRepository;

/**
 * Holds the MediaRepository that the insert calls go through.
 */
public class MediaStoreRepository {

    public final MediaRepository dao;
    /**
     * The same repository, under the name the recorder uses for its first insert.
     */
    public final MediaRepository inserter;

    public MediaStoreRepository(MediaRepository dao) {
        this.dao = dao;
        this.inserter = dao;
    }
}
