package com.tools.screenshot.storage.folder;

import java.util.Optional;
import java.util.function.Function;

import java.io.File;
import java.util.Objects;

/**
 * Turns a resolved path into a File, checks it can be written and, if a key is set, saves it.
 */
public final class FolderPathResolver implements Function {
    public final FolderStorageImpl storage;

    public FolderPathResolver(FolderStorageImpl folderStorageImpl) {
        this.storage = folderStorageImpl;
    }

    @Override
    public final Object apply(Object obj) {
        FolderStorageImpl folderStorageImpl = this.storage;
        String path = (String) obj;
        Objects.requireNonNull(folderStorageImpl);
        File file = new File(path);
        // An existing folder must be writable, a missing one must be creatable
        if (!(file.exists() ? file.canWrite() : file.mkdirs())) {
            // mkdirs also creates missing parents; on failure nothing is saved.
            throw new FolderNotWritableException(file);
        }
        // Saved only after the write check passes and only when a key was set through
        // setFolderPathKey.
        Optional.ofNullable(folderStorageImpl.folderPathKey).ifPresent(new FolderPathSaver(folderStorageImpl, file));
        return file;
    }

}
