/*
 * Wraps another FolderStorage so that its failures reach the view as posted state consumers
 * instead of exceptions. A SecurityException from the write request becomes a storage permission
 * dialog, and granting that dialog posts a retry. Folder resolution runs as a background task, and
 * its outcome is posted later.
 */
package com.tools.screenshot.storage.folder;

import android.content.Intent;

import tasks.Task;

import app.base.ActivityLauncher;
import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;
import app.permission.Permission;
import app.permission.PermissionCallback;
import app.permission.PermissionRequest;

import java.util.Optional;

import java.io.File;

public class ExceptionSafeFolderStorage extends ResultViewModel implements FolderStorage {
    public final FolderStorage delegate;

    @Override
    public void requestWritePermission(ActivityLauncher activityLauncher, int i) {
        try {
            this.delegate.requestWritePermission(activityLauncher, i);
        } catch (SecurityException securityException) {
            PermissionRequest.Builder builder = PermissionRequest.builder();
            Permission storagePermission = Permission.storagePermission();
            builder.permissions.add(storagePermission);
            PermissionCallback permissionCallback = new StorageAccessErrorHandler(this);
            builder.callback = permissionCallback;
            int requestCode = 206;
            builder.requestCode = requestCode;
            StateConsumer stateConsumer = new DialogStateHandler(builder);
            this.stateLiveData.postValue(stateConsumer);
        }
    }

    public ExceptionSafeFolderStorage(FolderStorage folderStorage) {
        this.delegate = folderStorage;
    }

    @Override
    public void setFolderPathKey(String str) {
        this.delegate.setFolderPathKey(str);
    }

    // The folder is resolved in the background and delivered through the state live data
    @Override
    public Optional<File> resolveFolder(int i, Intent intent) {
        // The result code and intent are captured now because the task runs later, off the
        // caller's path.
        ResultCallable resultCallable = new ResultCallable(this, i, intent);
        Task task = Task.callAsync(resultCallable);
        ResultApplier resultApplier = new ResultApplier(this);
        task.continueWith(resultApplier);
        // Always empty, so callers must not read the folder from this return value.
        return Optional.empty();
    }
}
