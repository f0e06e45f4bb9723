/*
 * Provider that builds a new FrameSource on every get call, asking the injected providers for an
 * extractor and an exporter each time.
 */
package editor.video.frames;

import app.media.transcode.thumbnail.FrameExtractor;

import image.export.ImageExporter;
import javax.inject.Provider;

public final class FrameSourceFactory implements Provider<ThumbnailSource> {

	public final Provider<FrameExtractor> frameExtractorProvider;
	public final Provider<ImageExporter> settingsProvider;

	public FrameSourceFactory(Provider<FrameExtractor> frameExtractorProvider, Provider<ImageExporter> settingsProvider) {
		this.frameExtractorProvider = frameExtractorProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public ThumbnailSource get() {
		// The providers are resolved here rather than in the constructor, so each source gets
		// whatever they supply at call time.
		return new FrameSource(frameExtractorProvider.get(), settingsProvider.get());
	}
}
