package app.media.editor.actions;

import image.export.ImageExporter;

public final class FilterRendererProvider implements i.a.a {
    public final i.a.a<ImageExporter> provider;

    public FilterRendererProvider(i.a.a<ImageExporter> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Builds a new FilterRenderer on every call, with whatever exporter the provider returns
        // then.
        return new FilterRenderer(provider.get());
    }
}
