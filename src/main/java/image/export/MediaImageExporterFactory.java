package image.export;

import android.content.Context;

import app.mediastore.MediaRepository;

import media.insert2.MediaRequestFactory;
import media.insert2.MediaStoreRepository;

/**
 * Every get() builds a new MediaImageExporter, reading each dependency from its provider at that
 * moment.
 */
public final class MediaImageExporterFactory implements i.a.a {
    public final i.a.a<MediaRequestFactory> requestFactoryProvider;
    public final i.a.a<MediaStoreRepository> repositoryProvider;
    public final i.a.a<Context> contextProvider;
    public final i.a.a<MediaRepository> uriHelperProvider;

    public MediaImageExporterFactory(i.a.a<MediaRequestFactory> requestFactoryProvider, i.a.a<MediaStoreRepository> repositoryProvider, i.a.a<Context> contextProvider,
            i.a.a<MediaRepository> uriHelperProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.uriHelperProvider = uriHelperProvider;
    }

    @Override
    public Object get() {
        // The argument order matches the constructor: request factory, repository, context, uri
        // helper.
        return new MediaImageExporter(requestFactoryProvider.get(), repositoryProvider.get(), contextProvider.get(), uriHelperProvider.get());
    }
}
