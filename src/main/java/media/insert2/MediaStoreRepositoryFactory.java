/*
 * Wraps the repository from its provider in a new MediaStoreRepository on each get(), returned as
 * Object.
 */
package media.insert2;

import app.mediastore.MediaRepository;
import javax.inject.Provider;

public final class MediaStoreRepositoryFactory implements Provider {
    public final Provider<MediaRepository> daoProvider;

    public MediaStoreRepositoryFactory(Provider<MediaRepository> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        return new MediaStoreRepository(daoProvider.get());
    }
}
