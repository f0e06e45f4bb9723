/*
 * Stateless event for a paused recording, shared through one INSTANCE.
 */
package app.recording.tile;

public class PausedEvent
{
    public static final PausedEvent INSTANCE;
    
    static {
        INSTANCE = new PausedEvent();
    }
}
