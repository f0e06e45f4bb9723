/*
 * Callable that runs one blocking migrate() on the background task that GuardedMigrator starts, so
 * the MigrationResult becomes the task result.
 */
package app.media.migration;

import java.util.concurrent.Callable;

public final class MigrationCallable implements Callable {
    public final Migrator migrator;

    public MigrationCallable(Migrator migrator) {
        this.migrator = migrator;
    }

    @Override
    public final Object call() {
        return this.migrator.migrate();
    }
}
