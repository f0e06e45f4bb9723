package editor.video.compress;

import android.content.Context;

import app.media.transcode.compress.CompressionController;
import app.media.transcode.metadata.MetadataExtractor;
import app.mediastore.FileMediaRepository;

/**
 * Builds a new VideoCompressorImpl on each get(), pulling every dependency from its provider at
 * that moment.
 */
public final class CompressPresenterFactory implements i.a.a {
    public final i.a.a<CompressionController> compressionControllerProvider;
    public final i.a.a<Context> contextProvider;
    public final i.a.a<FileMediaRepository> mediaRepositoryProvider;
    public final i.a.a<MetadataExtractor> metadataExtractorProvider;

    public CompressPresenterFactory(i.a.a<CompressionController> compressionControllerProvider, i.a.a<Context> contextProvider, i.a.a<FileMediaRepository> mediaRepositoryProvider, i.a.a<MetadataExtractor> metadataExtractorProvider) {
        this.compressionControllerProvider = compressionControllerProvider;
        this.contextProvider = contextProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.metadataExtractorProvider = metadataExtractorProvider;
    }

    @Override
    public Object get() {
        // Order must match the constructor: controller, context, repository, extractor. Nothing is
        // cached, so each call gives a distinct instance.
        return new VideoCompressorImpl((CompressionController) this.compressionControllerProvider.get(), (Context) this.contextProvider.get(), (FileMediaRepository) this.mediaRepositoryProvider.get(), (MetadataExtractor) this.metadataExtractorProvider.get());
    }
}
