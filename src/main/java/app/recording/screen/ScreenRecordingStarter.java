package app.recording.screen;

import e.a.a.a.callback.ValueConsumer;
import screenrecording.RecordingListener;

/**
 * Tells a RecordingListener that recording stopped, passing the output location it reads through
 * the held listener's owning session and that session's projection config.
 */
public final class ScreenRecordingStarter implements ValueConsumer<RecordingListener> {
    public final ScreenRecordingSession.ScreenRecordingListener listener;

    public ScreenRecordingStarter(ScreenRecordingSession.ScreenRecordingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(RecordingListener recordingListener) {
        recordingListener.onStopped(listener.session.config.config.location);
    }
}
