// Stand-in for Play Core 1.x's Tasks (com.google.android.play:core is not served here): forResult
// gives the already completed tasks that the other stand-ins return.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class Tasks {

    private Tasks() {
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new CompletedTask<>(result);
    }

    /** A task that completed successfully with its result before anyone saw it. */
    private static final class CompletedTask<ResultT> extends Task<ResultT> {

        private final ResultT result;

        CompletedTask(ResultT result) {
            this.result = result;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public ResultT getResult() {
            return result;
        }

        @Override
        public Exception getException() {
            return null;
        }

        @Override
        public Task<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
            executor.execute(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
            executor.execute(() -> listener.onSuccess(result));
            return this;
        }
    }
}
