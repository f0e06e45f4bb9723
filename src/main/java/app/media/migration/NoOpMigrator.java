/*
 * Migrator that does no work: migrate() returns a fresh result with zero counts and zero duration
 * without calling any listener, and listener changes go to MigratorListeners.
 */
package app.media.migration;

public class NoOpMigrator implements Migrator {
    @Override
    public void addListener(Migrator.Listener listener) {
        MigratorListeners.attachListener(this, listener);
    }

    @Override
    public void removeListener(Migrator.Listener listener) {
        MigratorListeners.detachListener(this, listener);
    }

    @Override
    public MigrationResult migrate() {
        return new MigrationResult();
    }
}
