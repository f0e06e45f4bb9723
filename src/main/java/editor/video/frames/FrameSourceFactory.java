package editor.video.frames;

import app.media.transcode.thumbnail.FrameExtractor;

import image.export.ImageExporter;

public final class FrameSourceFactory implements i.a.a<ThumbnailSource> {

	public final i.a.a<FrameExtractor> frameExtractorProvider;
	public final i.a.a<ImageExporter> settingsProvider;

	public FrameSourceFactory(i.a.a<FrameExtractor> frameExtractorProvider, i.a.a<ImageExporter> settingsProvider) {
		this.frameExtractorProvider = frameExtractorProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public ThumbnailSource get() {
		// Every call creates a new FrameSource; whether the extractor and exporter are shared
		// depends on their providers.
		return new FrameSource(frameExtractorProvider.get(), settingsProvider.get());
	}
}
