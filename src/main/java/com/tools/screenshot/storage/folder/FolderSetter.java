/*
 * State consumer that hands a folder to the view's setFolder; ResultCallable posts it for a folder
 * that failed the write check.
 */
package com.tools.screenshot.storage.folder;

import app.lifecycle.StateConsumer;

import java.io.File;

public class FolderSetter implements StateConsumer {
    public final File folder;

    public FolderSetter(File file) {
        this.folder = file;
    }

    @Override
    public void accept(Object obj) {
        ((FolderPickerView) obj).setFolder(this.folder);
    }
}
