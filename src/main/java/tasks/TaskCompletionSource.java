/*
 * Owns a fresh task and completes it from outside with an error or a cancellation. Unlike
 * trySetResult, both methods throw IllegalStateException when the task is already complete.
 */
package tasks;

public class TaskCompletionSource<TResult> {
    public final Task<TResult> task = new Task<>();

    public void setError(Exception error) {
        Task<TResult> task = this.task;
        boolean set = false;
        // Completion happens under the task's lock, as in trySetResult, so waiters are woken and
        // continuations run before the lock is released.
        synchronized (task.lock) {
            if (!task.completed) {
                task.completed = true;
                task.error = error;
                // The reset means getError can later mark this error as read.
                task.errorObserved = false;
                task.lock.notifyAll();
                task.runContinuations();
                set = true;
            }
        }
        if (!set) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void cancel() {
        if (!task.trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }
}
