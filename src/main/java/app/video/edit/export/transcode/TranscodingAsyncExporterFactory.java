/*
 * Provider that wraps a freshly provided TranscodingExporter in a TranscodingAsyncExporter, giving
 * a new asynchronous exporter per get() call.
 */
package app.video.edit.export.transcode;

import javax.inject.Provider;

public final class TranscodingAsyncExporterFactory implements Provider {

	public final Provider<TranscodingExporter> provider;

	public TranscodingAsyncExporterFactory(Provider<TranscodingExporter> provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		return new TranscodingAsyncExporter(this.provider.get());
	}

}
