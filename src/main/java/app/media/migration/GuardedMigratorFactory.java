package app.media.migration;

public final class GuardedMigratorFactory implements i.a.a {
    public final i.a.a<Migrator> migratorProvider;

    public GuardedMigratorFactory(i.a.a<Migrator> migratorProvider) {
        this.migratorProvider = migratorProvider;
    }

    /**
     * Each call builds a new GuardedMigrator around a freshly provided Migrator.
     */
    @Override
    public Object get() {
        Migrator migrator = this.migratorProvider.get();
        return new GuardedMigrator(migrator);
    }
}
