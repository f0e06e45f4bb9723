/*
 * Schedules Runnables on a worker. post runs a task soon, postDelayed runs it once after a delay,
 * and postRepeating runs it repeatedly; start only calls start2.
 */
package app.thread;

import java.util.concurrent.TimeUnit;

public interface Dispatcher
{
    void start2();

    default void start() {
        start2();
    }

    void post(Runnable runnable);

    void stop();

    void postRepeating(Runnable runnable, long time, TimeUnit unit);

    void postDelayed(Runnable runnable, long time, TimeUnit unit);
}
