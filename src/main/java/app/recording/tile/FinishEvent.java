package app.recording.tile;

/**
 * Stateless marker, so one shared instance serves every post.
 */
public class FinishEvent
{
    public static final FinishEvent INSTANCE;
    
    static {
        INSTANCE = new FinishEvent();
    }
}
