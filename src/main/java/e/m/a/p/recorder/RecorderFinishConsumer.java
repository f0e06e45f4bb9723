package e.m.a.p.recorder;

import screenrecording.RecordingListener;
import e.a.a.a.callback.ValueConsumer;

/**
 * Calls onStarted on each RecordingListener it is given; the manager runs it over its registry
 * after storing a started recorder.
 */
public final class RecorderFinishConsumer implements ValueConsumer<RecordingListener> {

    public static final RecorderFinishConsumer INSTANCE = new RecorderFinishConsumer();

    @Override
    public void accept(RecordingListener recordingListener) {
        recordingListener.onStarted();
    }
}
