/*
 * Provider that builds a new VideoCompressorImpl on every get() call. It takes the compressor,
 * context, media repository and metadata extractor from their own providers at that moment. The
 * four providers are fixed at construction.
 */
package editor.video.compress;

import android.content.Context;

import app.media.transcode.compress.Compressor;
import app.media.transcode.metadata.MetadataExtractor;
import app.mediastore.FileMediaRepository;
import javax.inject.Provider;

public final class CompressPresenterFactory implements Provider {
    public final Provider<Compressor> compressionControllerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<FileMediaRepository> mediaRepositoryProvider;
    public final Provider<MetadataExtractor> metadataExtractorProvider;

    public CompressPresenterFactory(Provider<Compressor> compressionControllerProvider, Provider<Context> contextProvider, Provider<FileMediaRepository> mediaRepositoryProvider, Provider<MetadataExtractor> metadataExtractorProvider) {
        this.compressionControllerProvider = compressionControllerProvider;
        this.contextProvider = contextProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.metadataExtractorProvider = metadataExtractorProvider;
    }

    @Override
    public Object get() {
        // Each call resolves every provider again, so whether the instances are shared depends on
        // how those providers are scoped; the argument order must match VideoCompressorImpl's
        // constructor.
        return new VideoCompressorImpl(this.compressionControllerProvider.get(), this.contextProvider.get(), this.mediaRepositoryProvider.get(), this.metadataExtractorProvider.get());
    }
}
