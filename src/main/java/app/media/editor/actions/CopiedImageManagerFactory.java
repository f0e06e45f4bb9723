package app.media.editor.actions;

import android.content.Context;

import app.media.query.MediaFileOptionsFactory;

import media.insert.MediaInsertParams;

/**
 * Each get builds a new CopiedImageManager from what every provider returns at that moment;
 * nothing is cached.
 */
public final class CopiedImageManagerFactory implements i.a.a {

    public final i.a.a<MediaInsertParams> paramsProvider;
    public final i.a.a<Context> contextProvider;
    public final i.a.a<MediaFileOptionsFactory> optionsFactoryProvider;
    public final i.a.a<FilterApplier> filterApplierProvider;

    public CopiedImageManagerFactory(i.a.a<MediaInsertParams> paramsProvider,
                                     i.a.a<Context> contextProvider,
                                     i.a.a<MediaFileOptionsFactory> optionsFactoryProvider,
                                     i.a.a<FilterApplier> filterApplierProvider) {
        this.paramsProvider = paramsProvider;
        this.contextProvider = contextProvider;
        this.optionsFactoryProvider = optionsFactoryProvider;
        this.filterApplierProvider = filterApplierProvider;
    }

    @Override
    public Object get() {
        return new CopiedImageManager(paramsProvider.get(), contextProvider.get(), optionsFactoryProvider.get(), filterApplierProvider.get());
    }
}
