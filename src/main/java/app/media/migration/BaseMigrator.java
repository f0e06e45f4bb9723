/*
 * Template for a timed migration run: subclasses supply the legacy items and how to move one, and
 * migrate() drives them and reports to registered listeners through small Consumer objects passed
 * to TimeFormat.forEach. One MigrationResult is filled in by migrateAll, handed to each
 * onCompleted and returned.
 */
package app.media.migration;

import android.content.Context;
import android.os.SystemClock;

import app.permission.Permission;
import app.time.TimeFormat;

import java.time.Duration;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import timber.log.Timber;
public abstract class BaseMigrator<LEGACY_MEDIA> implements Migrator {
    public final Context context;
    /**
     * Copy-on-write set: a duplicate add keeps one entry, and listeners may be added or removed
     * during a callback.
     */
    public final Set<Listener> mListeners = new CopyOnWriteArraySet<>();
    public long start;

    public abstract List<LEGACY_MEDIA> getLegacyMedia();

    public abstract void migrateMedia(LEGACY_MEDIA legacyMedia);

    public BaseMigrator(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(Listener listener) {
        this.mListeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        this.mListeners.remove(listener);
    }

    @Override
    public MigrationResult migrate() {
        MigrationResult migrationResult = new MigrationResult();
        try {
            this.start = SystemClock.uptimeMillis();
            if (Permission.storagePermission().isGranted(this.context)) {
                migrateAll(migrationResult);
            } else {
                Timber.d("App does not have write storage permission", new Object[0]);
            }
        } catch (Throwable error) {
            // Any throwable ends the run: listeners get onError, then onCompleted from the finally
            // block with the counts reached so far.
            ErrorConsumer errorConsumer = new ErrorConsumer(error);
            TimeFormat.forEach(this.mListeners, errorConsumer);
            Timber.e(error);
        } finally {
            migrationResult.duration = Duration.ofMillis(SystemClock.uptimeMillis() - this.start);
            CompletedConsumer completedConsumer = new CompletedConsumer(migrationResult);
            TimeFormat.forEach(this.mListeners, completedConsumer);
        }
        Object[] args = {migrationResult};
        Timber.d("migrationResult=%s", args);
        return migrationResult;
    }

    public final void migrateAll(MigrationResult migrationResult) {
        List<LEGACY_MEDIA> legacyMedia = getLegacyMedia();
        migrationResult.total = legacyMedia.size();
        for (int i = 0; i < legacyMedia.size(); i++) {
            LEGACY_MEDIA media = legacyMedia.get(i);
            try {
                migrateMedia(media);
                int size = legacyMedia.size();
                migrationResult.migrated++;
                // Progress follows position, not successes: with 3 items where the second fails,
                // the third reports 100 while migrated is 2.
                ProgressConsumer progressConsumer = new ProgressConsumer(i + 1, size);
                TimeFormat.forEach(this.mListeners, progressConsumer);
            } catch (Throwable error) {
                // A failing item is only logged; the loop moves on without a progress update or
                // onError.
                Timber.e(error);
            }
        }
    }
}
