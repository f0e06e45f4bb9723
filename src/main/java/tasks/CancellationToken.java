package tasks;

/**
 * Tells a running task whether its cancellation was requested.
 */
public class CancellationToken {

    public volatile boolean cancellationRequested;

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }
}
