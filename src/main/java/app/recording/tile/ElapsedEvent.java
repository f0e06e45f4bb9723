/*
 * Immutable event carrying a recording's elapsed time in milliseconds.
 */
package app.recording.tile;

public class ElapsedEvent
{
    public final long elapsedMillis;
    
    public ElapsedEvent(final long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
