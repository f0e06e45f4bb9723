package async;

import java.util.concurrent.Callable;

import bolts.Task;
import timber.log.Timber;

/**
 * Fire-and-forget background work.
 */
public final class AsyncTasks {

    private AsyncTasks() {
    }

    /**
     * Runs the callable on the background executor; a failure is logged.
     */
    public static <T> Task<T> runInBackground(Callable<T> callable) {
        Task<T> task = Task.callInBackground(callable);
        task.continueWith(AsyncTasks::logError);
        return task;
    }

    private static Void logError(Task<?> task) {
        if (task.isFaulted()) {
            Timber.e(task.getError());
        }
        return null;
    }
}
