/*
 * Saves a folder's absolute path in preference storage under the key it is applied to.
 * FolderPathResolver applies it only after the write check passes and only with a non-null key.
 */
package com.tools.screenshot.storage.folder;

import java.util.function.Consumer;

import java.io.File;

public final class FolderPathSaver implements Consumer {
    public final FolderStorageImpl storage;
    public final File folder;

    public FolderPathSaver(FolderStorageImpl folderStorageImpl, File file) {
        this.storage = folderStorageImpl;
        this.folder = file;
    }

    @Override
    public final void accept(Object obj) {
        FolderStorageImpl folderStorageImpl = this.storage;
        File file = this.folder;
        folderStorageImpl.fileAccessHelper.putString(
                (String) obj, file.getAbsolutePath());
    }

}
