package tasks;

/**
 * An interface for a continuation.
 *
 * @param <TTaskResult> The input type of the task.
 * @param <TContinuationResult> The return type of the task.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
    /**
     * Receives the completed source task and returns the value for the follow-on task.
     */
    TContinuationResult then(Task<TTaskResult> task);
}
