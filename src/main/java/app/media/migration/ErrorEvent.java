/*
 * State event posted when the background migration task fails; accept replays the stored throwable
 * into a MigrationEventListener's onError.
 */
package app.media.migration;

import app.lifecycle.StateConsumer;

public class ErrorEvent implements StateConsumer {
    public final Throwable throwable;

    public ErrorEvent(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public void accept(Object listener) {
        ((MigrationEventListener) listener).onError(this.throwable);
    }
}
