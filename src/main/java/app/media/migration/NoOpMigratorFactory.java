package app.media.migration;

public final class NoOpMigratorFactory implements i.a.a {

    /**
     * The holder class defers creating the shared factory until first use.
     */
    public static final class SingletonHolder {
        public static final NoOpMigratorFactory INSTANCE = new NoOpMigratorFactory();
    }

    /**
     * Each call returns a new NoOpMigrator.
     */
    @Override // i.a.a
    public Object get() {
        return new NoOpMigrator();
    }
}
