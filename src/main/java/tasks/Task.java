package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Completes at most once, with a result, an error or cancellation, then runs its continuations in
 * the order they were added.
 */
public class Task<TResult> {
    public static final ExecutorService BACKGROUND_EXECUTOR = TaskExecutors.INSTANCE.executorService;
    public static final Executor IMMEDIATE_EXECUTOR = TaskExecutors.INSTANCE.serialExecutor;

    public static final Executor UI_EXECUTOR = PlatformExecutors.INSTANCE.uiExecutor;

    /**
     * Guards completed, result, error, errorObserved and continuations; TaskCompletionSource locks
     * on it as well.
     */
    public final Object lock = new Object();
    public boolean completed;
    public boolean errorObserved;

    public TResult result;
    public Exception error;
    /**
     * Set to null once the continuations have run.
     */
    public List<Continuation<TResult, Void>> continuations = new ArrayList<>();

    public Task() {
    }

    public Task(TResult result) {
        trySetResult(result);
    }

    /**
     * true gives a cancelled task; false gives a task completed with a null result.
     */
    public Task(boolean cancelled) {
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }

    // Completed tasks built at class load and not kept.
    static {
        // Overload choice: null and the Boolean objects pick the result constructor. Literal true
        // picks the boolean one, so that task is cancelled.
        new Task<>(null);
        new Task<>(Boolean.TRUE);
        new Task<>(Boolean.FALSE);
        new Task<>(true);
    }


    /**
     * Runs a given callable on a default executor, creates a task that inited with the callable
     * result.
     */
    public static <TResult> Task<TResult> callAsync(final Callable<TResult> callable) {
        // Runs on the background pool with no cancellation token.
        return callAsyncInternal(callable, BACKGROUND_EXECUTOR, null);
    }

    public static <TResult> Task<TResult> callAsyncBackground(final Callable<TResult> callable) {
        return callAsync(callable);
    }

    public static <TResult> Task<TResult> callAsync(final Callable<TResult> callable,
                                                    final Executor executor) {
        return callAsyncInternal(callable, executor, null);
    }

    public static <TResult> Task<TResult> callAsyncInternal(final Callable<TResult> callable,
                                                            final Executor executor,
                                                            final CancellationToken cancellationToken) {
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An exception from call() becomes the task's error; a
                        // CancellationException cancels the task instead.
                        if (!tcs.task.trySetResult(callable.call())) {
                            throw new IllegalStateException("Cannot set the result of a completed task.");
                        }
                    } catch (CancellationException e) {
                        tcs.cancel();
                    } catch (Exception e) {
                        tcs.setError(e);
                    }
                }
            });
        } catch (Exception e) {
            // A rejected submission fails the task before it is returned.
            tcs.setError(new ExecutorException(e));
        }
        return tcs.task;
    }

    /**
     * Adds a continuation that is called on the immediate executor once this task completes.
     * Returns a new Task which will be completed once the continuation has been called.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation) {

        final Executor executor = Task.IMMEDIATE_EXECUTOR;
        final TaskCompletionSource<TContinuationResult> taskCompletionSource = new TaskCompletionSource<>();
        boolean completed;
        // The check and the add share one lock, so a completion cannot fall between them. Either
        // completion runs the queued continuation, or the code below runs it.
        synchronized (lock) {
            completed = isCompleted();
            if (!completed) {
                continuations.add(new ExecutorContinuation(this, taskCompletionSource, continuation, executor));
            }
        }
        if (completed) {
            try {
                // Already completed: run now on the immediate executor, which runs inline unless
                // nested more than 15 deep.
                executor.execute(new CompletionRunnable<>(taskCompletionSource, continuation, this));
            } catch (Exception e) {
                taskCompletionSource.setError(new ExecutorException(e));
            }
        }
        return taskCompletionSource.task;
    }

    /**
     * Returns the error that caused the task to fail, or null if the task didn't error.
     */

    public Exception getError() {
        synchronized (lock) {
            if (error != null) {
                // Reading a non-null error marks it as observed.
                errorObserved = true;
            }
            return error;
        }
    }

    /**
     * Returns the task result. Will be null if the task hasn't completed yet.
     */

    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /**
     * Determines whether the task has completed. The task is considered completed either when a
     * result or an error has been set.
     */

    public boolean isCompleted() {
        synchronized (lock) {
            return completed;
        }
    }

    /**
     * Runs all continuations associated with the task.
     */
    public final void runContinuations() {
        // Called with the lock held by the completing call, so continuations run on that thread
        // while holding it.
        synchronized (lock) {
            for (Continuation<TResult, Void> continuation : continuations) {
                try {
                    continuation.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Nothing is added afterwards: continueWith only adds while the task is incomplete,
            // under the same lock.
            continuations = null;
        }
    }

    /**
     * Marks the task as completed without a result. Does nothing if the task is already completed.
     */
    public boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            // No cancelled flag is kept. Result and error stay null, so the getters read the same
            // as for a null result.
            completed = true;
            // Wakes any threads waiting on the lock.
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }


    /**
     * Returns false and changes nothing if the task is already completed. Otherwise it stores the
     * result and runs the continuations before returning.
     */
    public boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

}
