/*
 * State consumer that shows a resolved folder by writing its absolute path into the folder
 * preference's summary.
 */
package com.tools.screenshot.storage.folder;

import app.lifecycle.StateConsumer;

import java.io.File;

public class FolderResultHandler implements StateConsumer {
    public final File folder;

    public FolderResultHandler(File file) {
        this.folder = file;
    }

    @Override
    public void accept(Object obj) {
        File file = this.folder;
        FolderPickerView folderPickerView = (FolderPickerView) obj;
        folderPickerView.getFolderPreference().setSummary(file.getAbsolutePath());
    }
}
