/*
 * Permission callback for the storage dialog raised by ExceptionSafeFolderStorage. When every
 * requested permission is granted, it posts RetryWriteAction so the folder picker is launched
 * again; any denial posts nothing.
 */
package com.tools.screenshot.storage.folder;

import app.lifecycle.ResultViewModel;
import app.permission.PermissionCallback;
import app.permission.PermissionResult;

import java.util.Objects;

public final class StorageAccessErrorHandler implements PermissionCallback {
    public final ExceptionSafeFolderStorage presenter;

    public StorageAccessErrorHandler(ExceptionSafeFolderStorage exceptionSafeFolderStorage) {
        this.presenter = exceptionSafeFolderStorage;
    }

    @Override
    public final void onResult(PermissionResult permissionResult) {
        ResultViewModel viewModel = this.presenter;
        Objects.requireNonNull(viewModel);
        // if all granted
        boolean isPermissionGranted = permissionResult.allGranted();
        if (isPermissionGranted) {
            RetryWriteAction retryWriteAction = RetryWriteAction.INSTANCE;
            viewModel.stateLiveData.postValue(retryWriteAction);
        }
    }
}
