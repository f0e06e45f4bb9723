package app.media.migration;

/**
 * Runs after the migration task; clears the flag first so a new migrate() call may start.
 */
public final class MigrationTaskCallback implements d.d_2 {
    public final GuardedMigrator migrator;

    public MigrationTaskCallback(GuardedMigrator guardedMigrator) {
        this.migrator = guardedMigrator;
    }

    @Override
    public final Object a(d.h_2 task) {
        GuardedMigrator migrator = this.migrator;
        migrator.migrating.set(false);
        // A non-null e() posts an ErrorEvent; otherwise f() is taken as the MigrationResult.
        if (task.e() != null) {
            ErrorEvent errorEvent = new ErrorEvent(task.e());
            migrator.stateLiveData.i(errorEvent);
        } else {
            MigrationResultEvent resultEvent = new MigrationResultEvent((MigrationResult) task.f());
            migrator.stateLiveData.i(resultEvent);
        }
        return null;
    }
}
