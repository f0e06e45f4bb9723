/*
 * Static hooks that listeners call with themselves and the progress value, error or result they
 * received.
 */
package app.media.migration;

public final class MigrationEvents {
    public static void notifyCompleted(Migrator.Listener listener, MigrationResult migrationResult) {
    }

    public static void notifyError(Migrator.Listener listener, Throwable error) {
    }

    public static void notifyProgress(Migrator.Listener listener, int progress) {
    }
}
