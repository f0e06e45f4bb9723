/*
 * Runs a continuation against a finished task and settles the derived task's completion source
 * with the outcome: a returned value, a cancellation or an error.
 */
package tasks;

import java.util.concurrent.CancellationException;

public final class CompletionRunnable<TIn, TOut> implements Runnable {
    public final Continuation<TIn, TOut> continuation;
    public final Task<TIn> task;
    public final TaskCompletionSource<TOut> taskCompletionSource;

    public CompletionRunnable(TaskCompletionSource<TOut> tcs,
                              Continuation<TIn, TOut> cont,
                              Task<TIn> tsk) {
        taskCompletionSource = tcs;
        continuation = cont;
        task = tsk;
    }

    @Override
    public void run() {
        try {
            TOut result = continuation.then(task);
            // trySetResult returns false if the derived task already completed. The thrown
            // IllegalStateException is then caught below and passed to setError, which throws
            // again because the task is complete.
            if (!taskCompletionSource.task.trySetResult(result)) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
        } catch (CancellationException e) {
            taskCompletionSource.cancel();
        } catch (Exception e) {
            taskCompletionSource.setError(e);
        }
    }
}
