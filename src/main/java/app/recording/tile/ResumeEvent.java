package app.recording.tile;

/**
 * Stateless marker, so one shared instance serves every post.
 */
public class ResumeEvent
{
    public static final ResumeEvent INSTANCE;
    
    static {
        INSTANCE = new ResumeEvent();
    }
}
