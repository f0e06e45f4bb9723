/*
 * Provider that wraps a freshly obtained Migrator in a new GuardedMigrator on each get(); the
 * wrapper registers itself as that migrator's listener.
 */
package app.media.migration;

import javax.inject.Provider;

public final class GuardedMigratorFactory implements Provider {
    public final Provider<Migrator> migratorProvider;

    public GuardedMigratorFactory(Provider<Migrator> migratorProvider) {
        this.migratorProvider = migratorProvider;
    }

    @Override
    public Object get() {
        Migrator migrator = this.migratorProvider.get();
        return new GuardedMigrator(migrator);
    }
}
