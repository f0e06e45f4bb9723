/*
 * A Provider that draws a context and a MediaStoreRepository from its providers on every get() and
 * builds a new FileMediaRepository around them.
 */
package app.mediastore;

import android.content.Context;

import javax.inject.Provider;

public final class FileMediaRepositoryFactory implements Provider<FileMediaRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<MediaStoreRepository> mediaStoreProvider;

  public FileMediaRepositoryFactory(
      Provider<Context> contextProvider, Provider<MediaStoreRepository> mediaStoreProvider) {
    this.contextProvider = contextProvider;
    this.mediaStoreProvider = mediaStoreProvider;
  }

  @Override
  public FileMediaRepository get() {
    Context context = contextProvider.get();
    MediaStoreRepository mediaStore = mediaStoreProvider.get();
    return new FileMediaRepository(context, mediaStore);
  }
}
