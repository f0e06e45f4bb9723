/*
 * State event carrying a finished run's MigrationResult, posted by MigrationTaskCallback; accept
 * replays it into a MigrationEventListener's onCompleted.
 */
package app.media.migration;

import app.lifecycle.StateConsumer;

public class MigrationResultEvent implements StateConsumer {
    public final MigrationResult migrationResult;

    public MigrationResultEvent(MigrationResult migrationResult) {
        this.migrationResult = migrationResult;
    }

    @Override
    public void accept(Object listener) {
        ((MigrationEventListener) listener).onCompleted(this.migrationResult);
    }
}
