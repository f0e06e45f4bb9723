/*
 * Recorder lifecycle: start with a ProjectionConfig, then pause, resume, stop or cancel.
 */
package screenrecording;

public interface ScreenRecorder extends ListenerHost {

    boolean isRecording();

    boolean isPaused();

    void resume();

    void pause();

    void stop();

    void cancel();

    void start(ProjectionConfig config);
}
