/*
 * A Provider that fetches a context from its provider and builds a new MediaStoreRepository on
 * each get().
 */
package app.mediastore;

import android.content.Context;

import javax.inject.Provider;

public final class MediaStoreRepositoryFactory implements Provider<MediaStoreRepository> {
  public final Provider<Context> contextProvider;

  public MediaStoreRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaStoreRepository get() {
    Context context = contextProvider.get();
    return new MediaStoreRepository(context);
  }
}
