/*
 * A javax.inject Provider that builds a new CopiedImageManager on each get(), pulling each of its
 * four dependencies from its own Provider at that moment.
 */
package app.media.editor.actions;

import android.content.Context;

import app.media.query.MediaFileOptionsFactory;

import media.insert.MediaInsertParams;
import javax.inject.Provider;

public final class CopiedImageManagerFactory implements Provider {

    public final Provider<MediaInsertParams> paramsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<MediaFileOptionsFactory> optionsFactoryProvider;
    public final Provider<FilterApplier> filterApplierProvider;

    public CopiedImageManagerFactory(Provider<MediaInsertParams> paramsProvider,
                                     Provider<Context> contextProvider,
                                     Provider<MediaFileOptionsFactory> optionsFactoryProvider,
                                     Provider<FilterApplier> filterApplierProvider) {
        this.paramsProvider = paramsProvider;
        this.contextProvider = contextProvider;
        this.optionsFactoryProvider = optionsFactoryProvider;
        this.filterApplierProvider = filterApplierProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the CopiedImageManager constructor: params, context,
        // options factory, filter applier. Each get() calls every provider once and returns a
        // separate manager.
        return new CopiedImageManager(paramsProvider.get(), contextProvider.get(), optionsFactoryProvider.get(), filterApplierProvider.get());
    }
}
