package tasks;

/**
 * An executor refused to run a task or continuation.
 */
public class ExecutorException extends RuntimeException {

    public ExecutorException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
