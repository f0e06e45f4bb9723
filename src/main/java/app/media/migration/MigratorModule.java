package app.media.migration;

import app.common.android.core.support.Platform;

import java.util.Objects;

/**
 * Builds both real migrators and wires analytics into one of them, but the instance it provides is
 * always the no-op migrator.
 */
public final class MigratorModule implements i.a.a {
    public final i.a.a<MediaStoreMigrator> mediaStoreMigratorProvider;
    public final i.a.a<LegacyFileMigrator> legacyFileMigratorProvider;
    public final i.a.a<AnalyticsListener> analyticsListenerProvider;
    public final i.a.a<NoOpMigrator> noOpMigratorProvider;

    public MigratorModule(i.a.a<MediaStoreMigrator> mediaStoreMigratorProvider, i.a.a<LegacyFileMigrator> legacyFileMigratorProvider,
            i.a.a<AnalyticsListener> analyticsListenerProvider, i.a.a<NoOpMigrator> noOpMigratorProvider) {
        this.mediaStoreMigratorProvider = mediaStoreMigratorProvider;
        this.legacyFileMigratorProvider = legacyFileMigratorProvider;
        this.analyticsListenerProvider = analyticsListenerProvider;
        this.noOpMigratorProvider = noOpMigratorProvider;
    }

    @Override
    public Object get() {
        // Both migrators are created on every call, even though only one receives the listener.
        BaseMigrator mediaStoreMigrator = this.mediaStoreMigratorProvider.get();
        BaseMigrator legacyFileMigrator = this.legacyFileMigratorProvider.get();
        AnalyticsListener analyticsListener = this.analyticsListenerProvider.get();
        NoOpMigrator noOpMigrator = this.noOpMigratorProvider.get();
        // The analytics listener goes to the migrator matching the storage model
        (!Platform.usesScopedStorage() ? legacyFileMigrator : mediaStoreMigrator).mListeners.add(analyticsListener);
        // A null from the provider fails here with this message.
        Objects.requireNonNull(noOpMigrator, "Cannot return null from a non-@Nullable @Provides method");
        return noOpMigrator;
    }
}
