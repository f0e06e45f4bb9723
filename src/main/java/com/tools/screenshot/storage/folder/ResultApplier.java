/*
 * Continuation that posts the background folder task's outcome to the wrapper's state. It posts
 * the StateConsumer the task produced, or DismissResultHandler when the task yields no result.
 */
package com.tools.screenshot.storage.folder;

import tasks.Continuation;
import tasks.Task;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;

import java.util.Objects;

public final class ResultApplier implements Continuation {
    public final ExceptionSafeFolderStorage presenter;

    public ResultApplier(ExceptionSafeFolderStorage exceptionSafeFolderStorage) {
        this.presenter = exceptionSafeFolderStorage;
    }

    @Override
    public final Object then(Task task) {
        ExceptionSafeFolderStorage exceptionSafeFolderStorage = this.presenter;
        Objects.requireNonNull(exceptionSafeFolderStorage);
        DismissResultHandler dismissResultHandler = DismissResultHandler.INSTANCE;
        Object result = AndroidUtils.getResultOrNull(task);
        // A null result falls back to the dismiss handler, so every run posts exactly one consumer
        // to the view.
        StateConsumer stateConsumer = (StateConsumer) (result != null ? result : dismissResultHandler);
        exceptionSafeFolderStorage.stateLiveData.postValue(stateConsumer);
        return null;
    }

}
