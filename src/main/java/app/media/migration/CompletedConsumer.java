/*
 * Adapter that lets BaseMigrator deliver one MigrationResult to each listener in its set: accept
 * casts the element to Migrator.Listener and calls onCompleted, and andThen just uses the
 * interface default.
 */
package app.media.migration;

import java.util.function.Consumer;

public final class CompletedConsumer implements Consumer {
    public final MigrationResult result;

    public CompletedConsumer(MigrationResult migrationResult) {
        this.result = migrationResult;
    }

    @Override
    public final void accept(Object listener) {
        MigrationResult migrationResult = this.result;
        ((Migrator.Listener) listener).onCompleted(migrationResult);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
