/*
 * Builds a new MediaImageExporter on each get() call for javax.inject wiring. The four
 * dependencies are taken from their providers at that moment, not at construction. Because this is
 * a raw Provider, get() returns Object and callers must cast it.
 */
package image.export;

import android.content.Context;

import app.mediastore.MediaRepository;

import media.insert2.MediaRequestFactory;
import media.insert2.MediaStoreRepository;
import javax.inject.Provider;

public final class MediaImageExporterFactory implements Provider {
    public final Provider<MediaRequestFactory> requestFactoryProvider;
    public final Provider<MediaStoreRepository> repositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<MediaRepository> uriHelperProvider;

    public MediaImageExporterFactory(Provider<MediaRequestFactory> requestFactoryProvider, Provider<MediaStoreRepository> repositoryProvider, Provider<Context> contextProvider,
            Provider<MediaRepository> uriHelperProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.uriHelperProvider = uriHelperProvider;
    }

    @Override
    public Object get() {
        // The argument order must follow MediaImageExporter's constructor, which takes the request
        // factory before the repository.
        return new MediaImageExporter(requestFactoryProvider.get(), repositoryProvider.get(), contextProvider.get(), uriHelperProvider.get());
    }
}
