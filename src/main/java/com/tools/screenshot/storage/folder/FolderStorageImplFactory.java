/*
 * Provider that assembles a new FolderStorageImpl on each get(). It pulls the context, document
 * tree request, URI resolver factory and preference storage from their own providers every time.
 */
package com.tools.screenshot.storage.folder;

import android.content.Context;

import app.intent.OpenDocumentTreeRequest;
import e.a.e.a.b.preference.PreferenceStorage;
import com.library.commons.uri.UriResolverFactory;

import javax.inject.Provider;

public final class FolderStorageImplFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStorage> fileAccessProvider;
    public final Provider<OpenDocumentTreeRequest> pickerProvider;
    public final Provider<UriResolverFactory> resolverFactoryProvider;

    @Override
    public Object get() {
        // Each dependency is fetched on every call, so how widely an instance is shared depends
        // only on the injected providers.
        Context context = this.contextProvider.get();
        OpenDocumentTreeRequest openDocumentTreeRequest = this.pickerProvider.get();
        UriResolverFactory uriResolverFactory = this.resolverFactoryProvider.get();
        PreferenceStorage fileAccessHelper = this.fileAccessProvider.get();
        // Arguments follow the FolderStorageImpl constructor order: context, picker, resolver
        // factory, then preference storage.
        return new FolderStorageImpl(context, openDocumentTreeRequest, uriResolverFactory, fileAccessHelper);
    }

    public FolderStorageImplFactory(Provider<Context> contextProvider, Provider<OpenDocumentTreeRequest> pickerProvider, Provider<UriResolverFactory> resolverFactoryProvider, Provider<PreferenceStorage> fileAccessProvider) {
        this.contextProvider = contextProvider;
        this.pickerProvider = pickerProvider;
        this.resolverFactoryProvider = resolverFactoryProvider;
        this.fileAccessProvider = fileAccessProvider;
    }
}
