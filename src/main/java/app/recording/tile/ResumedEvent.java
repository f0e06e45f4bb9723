/*
 * Stateless event for a resumed recording, shared through one INSTANCE.
 */
package app.recording.tile;

public class ResumedEvent
{
    public static final ResumedEvent INSTANCE;
    
    static {
        INSTANCE = new ResumedEvent();
    }
}
