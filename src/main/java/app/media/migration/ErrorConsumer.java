/*
 * Carries one caught Throwable so BaseMigrator can pass it to each listener's onError; accept
 * casts every element to Migrator.Listener.
 */
package app.media.migration;

import java.util.function.Consumer;

public final class ErrorConsumer implements Consumer {
    public final Throwable error;

    public ErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(Object listener) {
        Throwable error = this.error;
        ((Migrator.Listener) listener).onError(error);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
