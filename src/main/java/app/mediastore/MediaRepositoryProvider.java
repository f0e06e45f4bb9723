/*
 * Chooses the repository implementation by Android version: the MediaStore one from Android Q on,
 * and the file one below it.
 */
package app.mediastore;

import app.AndroidUtils;

import javax.inject.Provider;

import java.util.Objects;

public final class MediaRepositoryProvider implements Provider<MediaRepository> {
  public final Provider<MediaStoreRepository> mediaStoreProvider;

  public final Provider<FileMediaRepository> fileRepositoryProvider;

  public MediaRepositoryProvider(
      Provider<MediaStoreRepository> mediaStoreProvider,
      Provider<FileMediaRepository> fileRepositoryProvider) {
    this.mediaStoreProvider = mediaStoreProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public MediaRepository get() {
    // Both providers are called on every get, although only one result is returned.
    MediaRepository mediaRepository = mediaStoreProvider.get();
    FileMediaRepository fileRepository = fileRepositoryProvider.get();
    // below Android Q the file based repository is used
    if (!AndroidUtils.isQOrAbove()) {
      mediaRepository = fileRepository;
    }
    // Throws NullPointerException if the chosen provider yielded null.
    Objects.requireNonNull(mediaRepository, "Cannot return null from a non-@Nullable @Provides method");
    return mediaRepository;
  }
}
