/*
 * Contract for choosing a storage folder: launch a picker, turn its activity result into a File,
 * and name the preference key for saving the path.
 */
package com.tools.screenshot.storage.folder;

import android.content.Intent;

import app.base.ActivityLauncher;

import java.util.Optional;

import java.io.File;

public interface FolderStorage {
    void requestWritePermission(ActivityLauncher activityLauncher, int i);

    Optional<File> resolveFolder(int i, Intent intent);

    void setFolderPathKey(String str);
}
