/*
 * Background job that runs the wrapped storage's folder resolution and turns the outcome into a
 * state consumer for the view.
 */
package com.tools.screenshot.storage.folder;

import android.content.Intent;

import app.lifecycle.StateConsumer;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final Intent data;
    public final ExceptionSafeFolderStorage presenter;
    public final int resultCode;

    public ResultCallable(ExceptionSafeFolderStorage exceptionSafeFolderStorage, int i, Intent intent) {
        this.presenter = exceptionSafeFolderStorage;
        this.resultCode = i;
        this.data = intent;
    }

    @Override
    public final Object call() {
        final ExceptionSafeFolderStorage exceptionSafeFolderStorage = this.presenter;
        final int i = this.resultCode;
        final Intent intent = this.data;
        Objects.requireNonNull(exceptionSafeFolderStorage);
        StateConsumer stateConsumer;
        try {
            // There are three outcomes. A resolved File becomes a FolderResultHandler, an empty
            // result becomes the no-op consumer, and a folder that fails the write check is caught
            // below.
            stateConsumer = (StateConsumer) exceptionSafeFolderStorage.delegate.resolveFolder(i, intent)
                    .map(FileToFolderFunction.INSTANCE)
                    .orElse(StateConsumer.NO_OP);
        } catch (FolderNotWritableException exception) {
            // The unwritable folder is still handed to the view through FolderSetter; any other
            // exception is left to propagate into the task.
            stateConsumer = new FolderSetter(exception.folder);
        }
        return stateConsumer;
    }
}
