/*
 * Thrown when a chosen folder can be neither written nor created; it keeps that folder so
 * ResultCallable can still pass it on.
 */
package com.tools.screenshot.storage.folder;

import java.io.File;

public class FolderNotWritableException extends RuntimeException {
    public final File folder;

    public FolderNotWritableException(File file) {
        super("folder=" + file + " is read only");
        this.folder = file;
    }
}
