/*
 * Shared state consumer that repeats the folder write request on the view's storage, using the
 * view's launcher and code. It is posted after storage permission is granted.
 */
package com.tools.screenshot.storage.folder;

import app.lifecycle.StateConsumer;

public class RetryWriteAction implements StateConsumer {
    public static RetryWriteAction INSTANCE = new RetryWriteAction();

    @Override
    public void accept(Object obj) {
        FolderPickerView folderPickerView = (FolderPickerView) obj;
        folderPickerView.getFolderStorage().requestWritePermission(folderPickerView.getRequestContext(), folderPickerView.getResultCode());
    }
}
