/*
 * Settings view that the folder state consumers act on. It supplies the launcher, storage,
 * preference, request code and lifecycle host, and it receives folder updates, clears and
 * permission dialogs.
 */
package com.tools.screenshot.storage.folder;

import app.base.ActivityLauncher;
import app.lifecycle.ActivityHost;
import app.permission.PermissionRequest;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.io.File;

public interface FolderPickerView {
    ActivityLauncher getRequestContext();

    ExceptionSafeFolderStorage getFolderStorage();

    AbsoluteFolderPathPreference getFolderPreference();

    int getResultCode();

    ActivityHost getSettings();

    void notifyFolderCleared();

    void onStateChanged(PermissionRequest permissionRequest);

    void setFolder(File file);
}
