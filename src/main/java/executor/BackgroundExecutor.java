package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Runs work on one background thread between start() and quit().
 */
public interface BackgroundExecutor extends Executor {

    void start();

    /**
     * Stops the thread; work not yet run is dropped.
     */
    void quit();

    /**
     * Runs the work once the delay has passed.
     */
    void schedule(Runnable runnable, long delay, TimeUnit unit);
}
