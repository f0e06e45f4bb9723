/*
 * Continuation that runs when GuardedMigrator's background migration task ends and turns the task
 * outcome into one state event on the view model.
 */
package app.media.migration;

import bolts.Continuation;
import bolts.Task;

public final class MigrationTaskCallback implements Continuation {
    public final GuardedMigrator migrator;

    public MigrationTaskCallback(GuardedMigrator guardedMigrator) {
        this.migrator = guardedMigrator;
    }

    @Override
    public final Object then(Task task) {
        GuardedMigrator migrator = this.migrator;
        // The flag is cleared before posting, so an observer that reacts to the event can start a
        // new run right away.
        migrator.migrating.set(false);
        // A non-null getError() posts an ErrorEvent; otherwise getResult() is the MigrationResult.
        if (task.getError() != null) {
            ErrorEvent errorEvent = new ErrorEvent(task.getError());
            migrator.stateLiveData.postValue(errorEvent);
        } else {
            MigrationResultEvent resultEvent = new MigrationResultEvent((MigrationResult) task.getResult());
            migrator.stateLiveData.postValue(resultEvent);
        }
        return null;
    }
}
