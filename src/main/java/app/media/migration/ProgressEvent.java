/*
 * State event posted by GuardedMigrator.onProgress; accept replays the percent into a
 * MigrationEventListener's onProgress.
 */
package app.media.migration;

import app.lifecycle.StateConsumer;

public class ProgressEvent implements StateConsumer {
    public final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }

    @Override
    public void accept(Object listener) {
        ((MigrationEventListener) listener).onProgress(this.progress);
    }
}
