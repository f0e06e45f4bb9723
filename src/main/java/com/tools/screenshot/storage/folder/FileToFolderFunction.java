/*
 * Shared mapping from a resolved folder File to a FolderResultHandler that will show its path.
 */
package com.tools.screenshot.storage.folder;

import java.util.function.Function;

import java.io.File;

public final class FileToFolderFunction implements Function {
    public static final FileToFolderFunction INSTANCE = new FileToFolderFunction();

    @Override
    public final Object apply(Object obj) {
        return new FolderResultHandler((File) obj);
    }

}
