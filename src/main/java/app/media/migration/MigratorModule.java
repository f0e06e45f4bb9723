/*
 * Each get() builds new migrator instances and a new analytics listener, so repeated calls each
 * produce a separately wired migrator. Which migrator is returned depends only on
 * AndroidUtils.isScopedStorage, and the caller receives it as a plain Migrator.
 */
package app.media.migration;

import app.AndroidUtils;

import java.util.Objects;
import javax.inject.Provider;

/**
 * Builds both real migrators, wires analytics into the one matching the storage model and provides
 * that one.
 */
public final class MigratorModule implements Provider {
    public final Provider<MediaStoreMigrator> mediaStoreMigratorProvider;
    public final Provider<LegacyFileMigrator> legacyFileMigratorProvider;
    public final Provider<AnalyticsListener> analyticsListenerProvider;
    public final Provider<NoOpMigrator> noOpMigratorProvider;

    public MigratorModule(Provider<MediaStoreMigrator> mediaStoreMigratorProvider, Provider<LegacyFileMigrator> legacyFileMigratorProvider,
            Provider<AnalyticsListener> analyticsListenerProvider, Provider<NoOpMigrator> noOpMigratorProvider) {
        this.mediaStoreMigratorProvider = mediaStoreMigratorProvider;
        this.legacyFileMigratorProvider = legacyFileMigratorProvider;
        this.analyticsListenerProvider = analyticsListenerProvider;
        this.noOpMigratorProvider = noOpMigratorProvider;
    }

    @Override
    public Object get() {
        BaseMigrator mediaStoreMigrator = this.mediaStoreMigratorProvider.get();
        BaseMigrator legacyFileMigrator = this.legacyFileMigratorProvider.get();
        AnalyticsListener analyticsListener = this.analyticsListenerProvider.get();
        NoOpMigrator noOpMigrator = this.noOpMigratorProvider.get();
        // The analytics listener goes to the migrator matching the storage model
        BaseMigrator migrator = !AndroidUtils.isScopedStorage() ? legacyFileMigrator : mediaStoreMigrator;
        // The listener goes straight into mListeners, with the same effect as addListener, so the
        // chosen migrator's completion reports reach analytics.
        migrator.mListeners.add(analyticsListener);
        Objects.requireNonNull(migrator, "Cannot return null from a non-@Nullable @Provides method");
        return migrator;
    }
}
