/*
 * Stored on a pending task by continueWith. When that task completes, then() submits a
 * CompletionRunnable to the given executor, which runs the user continuation and settles the
 * completion source. It returns Void because the derived task, not this return value, carries the
 * outcome.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * A Continuation that automatically forwards success/failure to a TaskCompletionSource and runs the
 * actual continuation with a given Executor.
 */
public class ExecutorContinuation<TIn, TOut> implements Continuation<TIn, Void> {
    public final Executor executor;
    public final Continuation<TIn, TOut> continuation;
    public final TaskCompletionSource<TOut> taskCompletionSource;

    public ExecutorContinuation(Task<TIn> source,
                                TaskCompletionSource<TOut> tcs,
                                Continuation<TIn, TOut> continuation,
                                Executor executor) {
        taskCompletionSource = tcs;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public Void then(Task<TIn> task) {
        final TaskCompletionSource<TOut> tcs = taskCompletionSource;
        final Continuation<TIn, TOut> cont = continuation;
        try {
            executor.execute(new CompletionRunnable<>(tcs, cont, task));
        } catch (Exception e) {
            tcs.setError(new ExecutorException(e));
        }
        return null;
    }
}
