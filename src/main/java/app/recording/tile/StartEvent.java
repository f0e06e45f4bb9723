/*
 * Stateless event for a started recording, shared through one INSTANCE.
 */
package app.recording.tile;

public class StartEvent
{
    public static final StartEvent INSTANCE;
    
    static {
        INSTANCE = new StartEvent();
    }
}
