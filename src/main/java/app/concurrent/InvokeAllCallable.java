package app.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * Calls every callable, one after another on the calling thread, and returns their results in
 * order. A callable that throws is logged and gives null in its place.
 */
public final class InvokeAllCallable<T> implements Callable<List<T>> {

    public final List<? extends Callable<T>> callables;

    public InvokeAllCallable(List<? extends Callable<T>> callables) {
        this.callables = callables;
    }

    @Override
    public List<T> call() {
        List<T> results = new ArrayList<>(callables.size());
        for (Callable<T> callable : callables) {
            T result;
            try {
                result = callable.call();
            } catch (Exception e) {
                Timber.e(e, "callable=%s failed", callable);
                result = null;
            }
            results.add(result);
        }
        return results;
    }
}
