/*
 * State consumer that asks a FolderPickerView to show a permission request built from a prepared
 * builder, with the view's settings host filled in at delivery time.
 */
package com.tools.screenshot.storage.folder;

import app.lifecycle.ActivityHost;
import app.lifecycle.StateConsumer;
import app.permission.PermissionRequest;

public class DialogStateHandler implements StateConsumer {
    public final PermissionRequest.Builder dialogBuilder;

    public DialogStateHandler(PermissionRequest.Builder builder) {
        this.dialogBuilder = builder;
    }

    @Override
    public void accept(Object obj) {
        FolderPickerView folderPickerView = (FolderPickerView) obj;
        ActivityHost settings = folderPickerView.getSettings();
        PermissionRequest.Builder builder = this.dialogBuilder;
        // The shared builder is changed in place, so each delivery overwrites the host set by the
        // previous one.
        builder.host = settings;
        folderPickerView.onStateChanged(builder.build());
    }
}
