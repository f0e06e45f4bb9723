/*
 * Mutable counters for one run, filled in by BaseMigrator; duration starts at zero, and there
 * migrated never exceeds total.
 */
package app.media.migration;

import app.internal.text.util.StringBuilders;

import java.time.Duration;

public class MigrationResult {
    public Duration duration = Duration.ZERO;
    public int migrated;
    public int total;

    @Override
    public String toString() {
        // Prints, for example, MigrationResult{duration=PT1.5S, total=3, migrated=2}.
        StringBuilder p = StringBuilders.of("MigrationResult{duration=");
        p.append(this.duration);
        p.append(", total=");
        p.append(this.total);
        p.append(", migrated=");
        p.append(this.migrated);
        p.append('}');
        return p.toString();
    }
}
