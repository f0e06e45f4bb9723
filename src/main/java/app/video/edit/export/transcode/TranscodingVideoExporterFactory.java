/*
 * Provider that builds a new TranscodingVideoExporter from three injected providers on each get()
 * call.
 */
package app.video.edit.export.transcode;

import android.content.Context;

import app.mediastore.MediaRepository;
import app.media.transcode.copy.TrimStrategy;

import javax.inject.Provider;

public final class TranscodingVideoExporterFactory implements Provider {

	public final Provider<MediaRepository> videoProvider;

	/**
	 * Supplies the TrimStrategy that performs the copy.
	 */
	public final Provider<TrimStrategy> processorProvider;

	public final Provider<Context> contextProvider;

	public TranscodingVideoExporterFactory(Provider<MediaRepository> videoProvider, Provider<TrimStrategy> processorProvider, Provider<Context> contextProvider) {
		this.videoProvider = videoProvider;
		this.processorProvider = processorProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * Each call asks every provider once, in the order repository, strategy, context, and passes
	 * the results straight to the constructor.
	 */
	@Override
	public final Object get() {
		MediaRepository store = this.videoProvider.get();
		TrimStrategy processor = this.processorProvider.get();
		Context context = this.contextProvider.get();
		return new TranscodingVideoExporter(store, processor, context);
	}

}
