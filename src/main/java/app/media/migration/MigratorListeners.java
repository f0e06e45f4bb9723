/*
 * Static hooks that receive add and remove requests from migrators that keep no listener set of
 * their own.
 */
package app.media.migration;

public final class MigratorListeners {
    public static void attachListener(Migrator migrator, Migrator.Listener listener) {
    }

    public static void detachListener(Migrator migrator, Migrator.Listener listener) {
    }
}
