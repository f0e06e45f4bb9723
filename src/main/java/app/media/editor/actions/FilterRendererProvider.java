/*
 * Injection provider that builds a new FilterRenderer on each get, asking the wrapped provider for
 * the exporter every time.
 */
package app.media.editor.actions;

import image.export.ImageExporter;
import javax.inject.Provider;

public final class FilterRendererProvider implements Provider {
    public final Provider<ImageExporter> provider;

    public FilterRendererProvider(Provider<ImageExporter> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new FilterRenderer(provider.get());
    }
}
