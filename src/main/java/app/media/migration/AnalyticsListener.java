/*
 * Reports finished media migrations to analytics, while progress and error callbacks are handed to
 * MigrationEvents. onCompleted copies the total, success count and duration out of the
 * MigrationResult into one named event and logs it.
 */
package app.media.migration;

import android.content.Context;

import analytics.event.EventBuilder;
import app.util.CommonHelpers;

public class AnalyticsListener implements Migrator.Listener {
    public final Context context;

    public AnalyticsListener(Context context) {
        this.context = context;
    }

    @Override
    public void onProgress(int progress) {
        MigrationEvents.notifyProgress(this, progress);
    }

    @Override
    public void onCompleted(MigrationResult migrationResult) {
        // Runs with nothing to migrate produce no event, including runs skipped for lack of
        // storage permission, where total stays 0.
        if (migrationResult.total > 0) {
            EventBuilder event = CommonHelpers.newEvent(this.context);
            event.name = "migration_completed";
            int total = migrationResult.total;
            event.params.bundle.putInt("quantity", total);
            int migrated = migrationResult.migrated;
            event.params.bundle.putInt("success", migrated);
            // Duration is sent in milliseconds, so a 1.5 second run gives 1500.
            long durationMillis = migrationResult.duration.toMillis();
            event.params.bundle.putLong("duration", durationMillis);
            event.log();
        }
    }

    @Override
    public void onError(Throwable error) {
        MigrationEvents.notifyError(this, error);
    }
}
