package app.recording.tile;

/**
 * Stateless marker, so one shared instance serves every post.
 */
public class PauseEvent
{
    public static final PauseEvent INSTANCE;
    
    static {
        INSTANCE = new PauseEvent();
    }
}
