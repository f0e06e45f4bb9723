/*
 * Provider that wraps each FolderStorage from the injected provider in a new
 * ExceptionSafeFolderStorage, so every get() yields a separate wrapper.
 */
package com.tools.screenshot.storage.folder;

import javax.inject.Provider;

public final class FolderStorageFactory implements Provider {
    public final Provider<FolderStorage> storageProvider;

    @Override
    public Object get() {
        return new ExceptionSafeFolderStorage(this.storageProvider.get());
    }

    public FolderStorageFactory(Provider<FolderStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }
}
