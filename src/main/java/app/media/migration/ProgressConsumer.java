/*
 * Delivers integer percent progress to each listener.
 */
package app.media.migration;

import java.util.function.Consumer;

public final class ProgressConsumer implements Consumer {
    public final int completed;
    public final int total;

    public ProgressConsumer(int completed, int total) {
        this.completed = completed;
        this.total = total;
    }

    /**
     * Integer division truncates: 1 of 3 gives 33, 2 of 3 gives 66 and 3 of 3 gives 100;
     * BaseMigrator builds this only inside its loop, so total is at least 1.
     */
    @Override
    public final void accept(Object listener) {
        int completed = this.completed;
        int total = this.total;
        ((Migrator.Listener) listener).onProgress((completed * 100) / total);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
