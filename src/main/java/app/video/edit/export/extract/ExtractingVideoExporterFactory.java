/*
 * Provider that builds a new ExtractingVideoExporter on each get() call.
 */
package app.video.edit.export.extract;

import android.content.Context;

import app.mediastore.MediaRepository;

import transcode.request.TranscodeProcessor;

import javax.inject.Provider;

public final class ExtractingVideoExporterFactory implements Provider {

	/**
	 * Supplies the MediaRepository in which the exported entry is inserted.
	 */
	public final Provider<MediaRepository> videoProvider;

	public final Provider<TranscodeProcessor> audioExporterProvider;

	public final Provider<Context> contextProvider;

	public ExtractingVideoExporterFactory(
			Provider<MediaRepository> videoProvider,
			Provider<TranscodeProcessor> audioExporterProvider,
			Provider<Context> contextProvider
	) {
		this.videoProvider = videoProvider;
		this.audioExporterProvider = audioExporterProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * Each call asks all three providers once and passes the results straight to the constructor.
	 * Whether those instances are shared or fresh depends on what the providers return.
	 */
	@Override
	public final Object get() {
		MediaRepository store = this.videoProvider.get();
		TranscodeProcessor exporter = this.audioExporterProvider.get();
		Context context = this.contextProvider.get();
		return new ExtractingVideoExporter(store, exporter, context);
	}

}
