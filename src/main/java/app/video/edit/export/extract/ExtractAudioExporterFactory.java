/*
 * Provider that wraps a freshly provided ExtractingExporter in a FallbackAudioExporter, so each
 * get() yields a new asynchronous exporter.
 */
package app.video.edit.export.extract;

import javax.inject.Provider;

public final class ExtractAudioExporterFactory implements Provider {

	public final Provider<ExtractingExporter> provider;

	public ExtractAudioExporterFactory(Provider<ExtractingExporter> provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		return new FallbackAudioExporter(this.provider.get());
	}

}
