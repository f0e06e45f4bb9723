/*
 * Shared stateless consumer that calls notifyFolderCleared on the folder picker view it receives.
 */
package com.tools.screenshot.storage.folder;

import app.lifecycle.StateConsumer;

public class DismissResultHandler implements StateConsumer {
    public static DismissResultHandler INSTANCE = new DismissResultHandler();

    @Override
    public void accept(Object obj) {
        ((FolderPickerView) obj).notifyFolderCleared();
    }
}
