/*
 * Listener type that the state events cast to when they replay migration callbacks.
 */
package app.media.migration;

public interface MigrationEventListener extends Migrator.Listener {
}
