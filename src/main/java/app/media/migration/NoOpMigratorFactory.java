/*
 * Provider creating a new NoOpMigrator per get(); SingletonHolder lazily holds one shared factory.
 */
package app.media.migration;

import javax.inject.Provider;

public final class NoOpMigratorFactory implements Provider {

    public static final class SingletonHolder {
        public static final NoOpMigratorFactory INSTANCE = new NoOpMigratorFactory();
    }

    @Override // Provider
    public Object get() {
        return new NoOpMigrator();
    }
}
