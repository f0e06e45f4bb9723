/*
 * Task dispatches this after work ends; it calls onFinish on each listener it receives and also
 * holds the result.
 */
package app.task;

import java.util.function.Consumer;

public final class ResultNotifier implements Consumer {
    public final Object result;

    public ResultNotifier(Object result) {
        this.result = result;
    }

    @Override
    public final void accept(Object o) {
        ((TaskListener) o).onFinish();
    }
}
