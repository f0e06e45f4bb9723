package media.insert2;

import app.mediastore.MediaRepository;

/**
 * Every get() creates a new MediaStoreRepository around the provider's current MediaRepository.
 */
public final class MediaStoreRepositoryFactory implements i.a.a {
    public final i.a.a<MediaRepository> daoProvider;

    public MediaStoreRepositoryFactory(i.a.a<MediaRepository> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        return new MediaStoreRepository(daoProvider.get());
    }
}
