/*
 * View-model wrapper that runs the wrapped migrator on a background task and allows only one run
 * in flight. It listens to that migrator from construction until onCleared and turns progress into
 * ProgressEvent posts, while completion and errors reach stateLiveData through
 * MigrationTaskCallback.
 */
package app.media.migration;

import app.lifecycle.ResultViewModel;

import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;
import bolts.Task;

public class GuardedMigrator extends ResultViewModel implements Migrator, Migrator.Listener {
    public final AtomicBoolean migrating = new AtomicBoolean(false);
    public final Migrator migrator;

    public GuardedMigrator(Migrator migrator) {
        this.migrator = migrator;
        migrator.addListener(this);
    }

    @Override
    public void addListener(Migrator.Listener listener) {
        MigratorListeners.attachListener(this, listener);
    }

    @Override
    public void removeListener(Migrator.Listener listener) {
        MigratorListeners.detachListener(this, listener);
    }

    @Override
    public MigrationResult migrate() {
        // getAndSet makes the check and the claim one atomic step, so two callers cannot both
        // start a run; MigrationTaskCallback clears the flag.
        if (!this.migrating.getAndSet(true)) {
            MigrationCallable migrationCallable = new MigrationCallable(this.migrator);
            Task.callInBackground(migrationCallable).continueWith(new MigrationTaskCallback(this));
            // The result arrives later as a MigrationResultEvent, so this method always returns
            // null.
            return null;
        }
        Timber.d("Already migrating media", new Object[0]);
        return null;
    }

    @Override
    public void onProgress(int progress) {
        ProgressEvent progressEvent = new ProgressEvent(progress);
        this.stateLiveData.postValue(progressEvent);
    }

    @Override
    public void onCleared() {
        this.migrator.removeListener(this);
    }

    @Override
    public void onCompleted(MigrationResult migrationResult) {
        MigrationEvents.notifyCompleted(this, migrationResult);
    }

    @Override
    public void onError(Throwable error) {
        MigrationEvents.notifyError(this, error);
    }
}
