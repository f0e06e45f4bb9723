/*
 * Contract for a migration run, with listeners for percent progress, errors and completion;
 * GuardedMigrator's migrate() returns null.
 */
package app.media.migration;

public interface Migrator {

    public interface Listener {
        void onCompleted(MigrationResult migrationResult);

        void onError(Throwable error);

        void onProgress(int progress);
    }

    void addListener(Listener listener);

    MigrationResult migrate();

    void removeListener(Listener listener);
}
