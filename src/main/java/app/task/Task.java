/*
 * Base for synchronous work observed by TaskListeners. execute marks the task running, notifies
 * onStart, runs doWork, then clears running and notifies finish.
 */
package app.task;

import android.content.Context;

import app.observer2.ObserverList;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Task<R> extends ObserverList<TaskListener<R>> {

    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public Task() {
        super(new ArrayList());
    }

    public abstract R doWork(Context context);

    public R execute() {
        running.set(true);

        dispatch(listener -> ((TaskListener) listener).onStart());
        Object result = null;
        try {
            result = doWork((Context) null);
        } finally {
            running.set(false);
            dispatch(new ResultNotifier(result));
        }

        return (R) result;
    }

    public R load() {
        return execute();
    }
}
